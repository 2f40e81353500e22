package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.databinding.ItemHelpLayoutBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Help topics of the help page; a tap hands the topic to [clickCallback]. */
class HelpAdapter(
    list: MutableList<HelpListData>,
    private val clickCallback: (HelpListData) -> Unit
) : BindingQuickAdapter<HelpListData>(list) {

    @JvmName("replaceItems")
    fun setItems(list: List<*>) {
        submitList(list.filterIsInstance<HelpListData>())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemHelpLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: HelpListData?) {
        if (item == null) return
        val binding = holder.binding as ItemHelpLayoutBinding
        binding.tvHelpTitle.text = item.topic_title
        binding.root.setOnClickListener { HelpAdapter.onItemClick(this, item) }
    }

    companion object {
        fun onItemClick(adapter: HelpAdapter, item: HelpListData) {
            adapter.clickCallback.invoke(item)
        }
    }
}
