package com.zenlerix.mone.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ClickDispatcher2
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.MyOfferBean
import com.zenlerix.mone.task.databinding.ItemMyOfferHeaderBinding
import com.zenlerix.mone.task.databinding.ItemMyTaskLayoutBinding
import com.zenlerix.mone.task.widget.BindingViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The my-offers list: an optional title row ([OfferBannerItem]) and the user's offers ([OfferItem])
 * with state, step progress, countdown and reward. Offer state: 1 done, 3 timed out, 4 failed,
 * 5 in review, otherwise still running.
 */
class OfferListAdapter(list: MutableList<Any>) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(list) {

    private val iconRadius by lazy { ResourceValueSupplier(this, 0).invoke() as Float }
    private val plainBackground by lazy { ResourceValueSupplier(this, 1).invoke() as Int }
    private val highValueBackground by lazy { ResourceValueSupplier(this, 2).invoke() as Int }

    override fun getItemViewType(position: Int, list: List<Any>): Int =
        if (list[position] is OfferBannerItem) TYPE_TITLE else TYPE_OFFER

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == TYPE_TITLE) {
            val binding = ItemMyOfferHeaderBinding.inflate(inflater, parent, false)
            val holder = BindingViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
        return MyTaskViewHolder(ItemMyTaskLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (item) {
            is OfferBannerItem -> {
                val binding = (holder as BindingViewHolder).binding as ItemMyOfferHeaderBinding
                binding.tvTaskListHeader.setText(StringIds.tab_txt2)
            }
            is OfferItem -> bindOffer((holder as MyTaskViewHolder).binding, item.offer)
        }
    }

    private fun bindOffer(binding: ItemMyTaskLayoutBinding, offer: MyOfferBean) {
        binding.taskName.text = offer.name
        Glide.with(context).load(offer.icon)
            .transform(RoundedCorners(iconRadius.toInt().coerceAtLeast(1)))
            .into(binding.taskIcon)
        binding.taskReward.text = offer.reward.toString()
        binding.taskMon.text = offer.local_money
        binding.tvCreateTime.text = formatTime(offer.create_time)
        binding.rlRoot.setBackgroundColor(if (offer.is_high_value == 1) highValueBackground else plainBackground)

        binding.tvStatus.text = offer.status_name
        val (color, background) = when (offer.status) {
            1 -> ColorRes.my_succeed_color to DrawableRes.my_task_item_status_success
            3, 4 -> ColorRes.my_failed_color to DrawableRes.my_task_item_status_failed
            5 -> ColorRes.my_review_color to DrawableRes.my_task_item_status_review
            else -> ColorRes.my_progress_color to DrawableRes.my_task_item_status_progress
        }
        binding.tvStatus.setTextColor(context.getColor(color))
        binding.tvStatus.setBackgroundResource(background)

        val reason = offer.error_reason
        binding.tvReason.visibility = if (TextUtils.isEmpty(reason)) View.GONE else View.VISIBLE
        binding.tvReason.text = reason

        if (offer.total_step_num > 0) {
            binding.llProgress.visibility = View.VISIBLE
            binding.progressBar.max = offer.total_step_num
            binding.progressBar.progress = offer.success_step_num.coerceIn(0, offer.total_step_num)
            binding.tvProgress.text = "${offer.success_step_num}/${offer.total_step_num}"
        } else {
            binding.llProgress.visibility = View.GONE
        }

        val running = offer.status != 1 && offer.status != 3 && offer.status != 4 && offer.status != 5
        if (running && offer.my_count_down > 0) {
            binding.llMyTaskTime.visibility = View.VISIBLE
            binding.btnTimer.setCounter(offer.my_count_down.toLong())
        } else {
            binding.btnTimer.cancelCountdown()
            binding.llMyTaskTime.visibility = View.GONE
        }
        if (running) {
            binding.llEarn.visibility = View.VISIBLE
            binding.btnEarn.text =
                if (TextUtils.isEmpty(offer.button_title)) context.getString(StringIds.earn) else offer.button_title
        } else {
            binding.llEarn.visibility = View.GONE
        }
        binding.llLeftCount.visibility = if (TextUtils.isEmpty(offer.num)) View.GONE else View.VISIBLE
        binding.tvCount.text = offer.num

        binding.rlRoot.setOnClickListener(ClickDispatcher2(7, offer, this))
    }

    private fun formatTime(seconds: Long): String =
        if (seconds <= 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000L))

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_OFFER = 1
    }
}
