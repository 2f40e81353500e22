package com.zenlerix.mone.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ClickDispatcher
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.Item0
import com.zenlerix.mone.task.databinding.ItemInviteEarnBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/**
 * Invited friends on the referral earnings page: each with avatar, tasks done, progress towards a
 * valid invitation, commission and state (0 in progress, 1 valid, otherwise failed with a reason).
 */
class InviteRewardAdapter(list: MutableList<Item0>) : BaseQuickAdapter<Item0, BindingViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemInviteEarnBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: Item0?) {
        if (item == null) return
        val binding = holder.binding as ItemInviteEarnBinding
        Glide.with(context).load(item.touxiang).circleCrop().into(binding.imgAva)
        binding.tvUserName.text = item.nickname
        binding.tvTasksDone.text = "${item.complete_task_count}/${item.task_count}"
        binding.tvCommission.text = item.reward_money
        val progress = item.valid_coin_progress.coerceIn(0, 100)
        binding.progress.progress = progress
        binding.tvProgress.text = "$progress%"
        when (item.status) {
            0 -> showStatus(binding, StringIds.in_progress, ColorRes.status_color1, DrawableRes.status_icon_progress)
            1 -> showStatus(binding, StringIds.succeed, ColorRes.status_color2, DrawableRes.status_icon_check)
            else -> showStatus(binding, StringIds.failed, ColorRes.status_color3, DrawableRes.status_icon_error)
        }
        val failed = item.status != 0 && item.status != 1
        val hasReason = failed && !TextUtils.isEmpty(item.fail_reason)
        binding.tvErrorMsg.visibility = if (hasReason) View.VISIBLE else View.GONE
        binding.tvErrorMsg.text = item.fail_reason
        binding.tvWaring.visibility = if (failed) View.VISIBLE else View.GONE
        // the warning icon explains the invitation rules
        binding.tvWaring.setOnClickListener(ClickDispatcher(this, 17))
    }

    private fun showStatus(binding: ItemInviteEarnBinding, text: Int, color: Int, icon: Int) {
        binding.tvStatus.text = context.getString(text)
        binding.tvStatus.setTextColor(context.getColor(color))
        binding.imgStatus.setImageResource(icon)
    }
}
