package com.zenlerix.mone.task.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.act.HelpWebViewActivity
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.databinding.ItemInviteHelpBinding

/**
 * Help topics of the invite page. A tap reports the topic to [onAccountClick] and opens its
 * article in the help web page.
 */
class HelpAdapter2(
    private val onAccountClick: (HelpListData) -> Unit
) : BaseQuickAdapter<HelpListData, InviteHelpViewHolder>() {

    fun setData(list: List<*>) {
        submitList(list.filterIsInstance<HelpListData>())
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): InviteHelpViewHolder {
        val binding = ItemInviteHelpBinding.inflate(LayoutInflater.from(context), parent, false)
        return InviteHelpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteHelpViewHolder, position: Int, item: HelpListData?) {
        if (item == null) return
        holder.binding.tvHelpTitle.text = item.topic_title
        holder.binding.root.setOnClickListener { HelpAdapter2.onItemClick(this, item) }
    }

    companion object {
        fun onItemClick(adapter: HelpAdapter2, item: HelpListData) {
            adapter.onAccountClick.invoke(item)
            val intent = Intent(adapter.context, HelpWebViewActivity::class.java)
            intent.putExtra("title", item.topic_title)
            intent.putExtra("content", item.content)
            adapter.context.startActivity(intent)
        }
    }
}
