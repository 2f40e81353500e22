package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.res.DrawableRes
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.SendFeedbackTag
import com.zenlerix.mone.task.databinding.ItemFeedbackTagBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Feedback type tags of the send-feedback page; one tag is selected (the first at start) and a tap selects another. */
class FeedbackTagAdapter(
    list: MutableList<SendFeedbackTag>,
    private val onTagSelected: (SendFeedbackTag) -> Unit
) : BaseQuickAdapter<SendFeedbackTag, BindingViewHolder>(list) {

    private var selectedIndex = 0

    /** A new tag list starts with its first tag selected. */
    override fun submitList(list: List<SendFeedbackTag>?) {
        selectedIndex = 0
        super.submitList(list)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemFeedbackTagBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: SendFeedbackTag?) {
        if (item == null) return
        val binding = holder.binding as ItemFeedbackTagBinding
        binding.tvTag.text = item.type_name
        Glide.with(context).load(item.type_icon).into(binding.ivIcon)
        binding.root.setBackgroundResource(
            if (position == selectedIndex) DrawableRes.feedback_tag_select_bg else DrawableRes.feedback_tag_bg
        )
        binding.root.setOnClickListener { selectTag(this, item, holder.bindingAdapterPosition) }
    }

    companion object {
        @JvmStatic
        fun selectTag(adapter: FeedbackTagAdapter, tag: SendFeedbackTag, index: Int) {
            if (index < 0) return
            if (index != adapter.selectedIndex) {
                val old = adapter.selectedIndex
                adapter.selectedIndex = index
                adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(index)
            }
            adapter.onTagSelected.invoke(tag)
        }
    }
}
