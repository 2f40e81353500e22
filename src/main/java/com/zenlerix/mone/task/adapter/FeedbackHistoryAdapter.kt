package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ColorRes
import app.res.DrawableRes
import app.res.MipmapRes
import app.res.StringIds
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.databinding.ItemMsgHistoryBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** The user's feedback messages with their reply state; a tap hands the message to [clickCallback]. */
class FeedbackHistoryAdapter(
    list: MutableList<FeedbackHistory>,
    private val clickCallback: (FeedbackHistory) -> Unit
) : BindingQuickAdapter<FeedbackHistory>(list) {

    @JvmName("replaceItems")
    fun setItems(list: List<FeedbackHistory>) {
        submitList(list)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemMsgHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: FeedbackHistory?) {
        if (item == null) return
        val binding = holder.binding as ItemMsgHistoryBinding
        binding.tvType.text = context.getString(StringIds.question_type).format(item.type_name)
        binding.tvCreateTime.text = context.getString(StringIds.feedback_time).format(item.create_time)
        binding.tvDes.text = item.text
        when (item.status) {
            1 -> {
                binding.llReplied.visibility = View.VISIBLE
                binding.tvStatusName.text = context.getString(StringIds.replied)
                binding.tvStatusName.setTextColor(context.getColor(ColorRes.replied_color))
                binding.tvStatusName.setBackgroundResource(DrawableRes.replied_txt_bg)
                binding.ivStatus.setImageResource(MipmapRes.ic_replied)
            }
            2 -> {
                binding.llReplied.visibility = View.GONE
                binding.tvStatusName.text = context.getString(StringIds.pending)
                binding.tvStatusName.setTextColor(context.getColor(ColorRes.pending_color))
                binding.tvStatusName.setBackgroundResource(DrawableRes.pending_txt_bg)
                binding.ivStatus.setImageResource(MipmapRes.ic_pending)
            }
            else -> {
                binding.llReplied.visibility = View.VISIBLE
                binding.tvStatusName.text = context.getString(StringIds.seen)
                binding.tvStatusName.setTextColor(context.getColor(ColorRes.title_color))
                binding.tvStatusName.setBackgroundResource(DrawableRes.seen_txt_bg)
                binding.ivStatus.setImageResource(MipmapRes.ic_seen)
            }
        }
        if (binding.llReplied.visibility == View.VISIBLE) {
            binding.tvRepliedTxt.text = item.remark
            binding.tvRepliedTime.text = context.getString(StringIds.reply_time).format(item.response_time)
        }
        binding.root.setOnClickListener { FeedbackHistoryAdapter.onItemClick(this, item) }
    }

    companion object {
        fun onItemClick(adapter: FeedbackHistoryAdapter, item: FeedbackHistory) {
            adapter.clickCallback.invoke(item)
        }
    }
}
