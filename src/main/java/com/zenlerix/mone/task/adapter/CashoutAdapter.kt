/*
 * Lists cash-out options as cards showing amount, channel image, a progress bar and flags. A tap
 * builds an Intent for CashoutDetailsActivity and hands it to the call lambda, which decides how
 * to launch it. Taps go through selectItem, which opens the details and rebinds rows so the chosen
 * card gets a stroke. The chosen index lives in the companion, so every CashoutAdapter instance
 * shares it. Binding reads the balance holder from TaskStateHolder.info.msgNumber; while that is
 * null, only the amount and image are drawn.
 */
package com.zenlerix.mone.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.act.CashoutDetailsActivity
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.databinding.ItemCashoutBinding
import com.zenlerix.mone.task.tools.DrawableUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.MoneyFormatter
import com.zenlerix.mone.task.tools.ViewFinder
import app.res.AttrIds
import app.res.DrawableRes
import app.res.StringIds
import com.chad.library.adapter4.BaseQuickAdapter
import kotlin.math.max

@SuppressLint("NotifyDataSetChanged")
class CashoutAdapter(private val ctx: FragmentActivity, items: List<ItemCashoutList>, private val call: (Intent) -> Unit) : BaseQuickAdapter<ItemCashoutList, CashoutViewHolder>(items) {

    companion object{
        /**
         * Index of the highlighted card. It starts at 0, so the first row counts as selected
         * before any tap, and because it is in the companion it outlives any single adapter.
         */
        private var selectPosition = 0;
        /** The static form TaskClickListener calls for a tapped cash-out option. */
        @JvmStatic fun selectItem(adapter: CashoutAdapter, entity: ItemCashoutList, pos: Int) = adapter.selectItem(entity, pos)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CashoutViewHolder, position: Int, t: ItemCashoutList?) {
        t?.also {
            // The listener captures the position as of this bind.
            holder.binding.root.setOnClickListener { _ ->
                selectItem(it, position)
            }
            holder.binding.tvMoney.text = it.symbol + MoneyFormatter.format(it.money)
            GlideImageEngine().loadImage(ctx, it.img, holder.binding.imgChannel)

            val userInfo = TaskStateHolder.info.msgNumber
            userInfo?.also { bo ->
                var progress: Int
                // Task mode applies when the completion goal is nonzero and not yet reached, and
                // progress is the share of steps done, e.g. 3 of 10 gives 30. The zero check keeps
                // the division from throwing.
                if ((t.success_conditions < t.completion_conditions) && t.completion_conditions != 0) {
                    progress = t.success_conditions * 100 / t.completion_conditions
                    holder.binding.llCoin.visibility = View.GONE
                    holder.binding.llTaskInfo.visibility = View.VISIBLE
                    holder.binding.tvSuccess.text = t.success_conditions.toString()
                    holder.binding.tvComplete.text = "/ " + t.completion_conditions
                } else {
                    // Coin mode compares balance against the jf cost, e.g. balance 250 and jf 500
                    // give 50, and a jf of 0 counts as full (100). Integer math truncates, and the
                    // result can exceed 100.
                    progress = if (t.jf != 0) bo.balance * 100 / t.jf else 100
                    holder.binding.llCoin.visibility = View.VISIBLE
                    holder.binding.llTaskInfo.visibility = View.GONE
                    holder.binding.tvSuccess.text = t.success_conditions.toString()
                    holder.binding.tvComplete.text = "/ " + t.completion_conditions
                }
                // A floor of 20 keeps a low bar visible, e.g. 5 becomes 20. A value of 100 or more
                // picks the full-bar drawable and starts the animated flag below.
                progress = max(progress, 20)
                holder.binding.progressBar.progress = 10
                if (progress < 100) {
                    holder.binding.progressBar.progressDrawable =
                        DrawableUtils.getDrawable(ctx, DrawableRes.cashout_progress_green)
                    holder.binding.tvFlag.clearAnimation()
                    holder.binding.tvFlag.visibility = View.GONE
                } else {
                    holder.binding.progressBar.progressDrawable =
                        DrawableUtils.getDrawable(ctx, DrawableRes.cashout_progress)
                    val animation = AnimationUtils.loadAnimation(ctx, AttrIds.scale2)
                    holder.binding.tvFlag.startAnimation(animation)
                    holder.binding.tvFlag.visibility = View.VISIBLE
                }
                // The selected card gets a stroke width of 5 and the others are reset to 0,
                // because holders are recycled.
                if (selectPosition == position) {
                    holder.binding.cardView.strokeWidth = 5
                    openDetails(it)
                } else {
                    holder.binding.cardView.strokeWidth = 0
                }
                // 显示活动类型
                if (it.tx_type == 4) {
                    // For tx_type 4 the flag is always shown with a label, overriding the
                    // visibility set by the progress branch. event_type 3 gets the refer text and
                    // any other value gets the special withdrawal text.
                    if (it.event_type == 3) {
                        holder.binding.tvFlag.visibility = View.VISIBLE
                        holder.binding.tvFlag.text = context.getString(StringIds.refer)
                    } else {
                        holder.binding.tvFlag.visibility = View.VISIBLE
                        holder.binding.tvFlag.text = context.getString(StringIds.special_withdrawal)
                    }
                }
                // 显示次日提示
                holder.binding.tvTomorrowFlag.visibility = if (it.tomorrow_flag == 1) View.VISIBLE else View.GONE
                holder.binding.progressBar.invalidate()
                ViewFinder.log("percentage=$progress")
                // The final progress is applied here, after the drawable swap above.
                holder.binding.progressBar.progress = progress
                holder.binding.tvCoin.text = t.jf.toString()
                holder.binding.tvCondition.text = t.event_name
            }
        }
    }

    /**
     * Opens details on every tap, even on the card already selected, but rebinds rows only when
     * the selection changes: first the new card, then each other row so the old stroke is cleared.
     */
    fun selectItem(entity: ItemCashoutList, pos: Int) {
        openDetails(entity)
        if (selectPosition != pos) {
            selectPosition = pos;
            notifyItemChanged(pos)
            for (i in 0..<itemCount) {
                if (i != selectPosition) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, view: ViewGroup, viewType: Int): CashoutViewHolder {
        val binding: ItemCashoutBinding = ItemCashoutBinding.inflate(LayoutInflater.from(view.context), view, false)
        return CashoutViewHolder(binding)
    }

    /**
     * tx_type 4 taps are tracked as a special cash-out click. The entity travels as a Parcelable
     * under the key "entity".
     */
    private fun openDetails(entity: ItemCashoutList) {
        if (entity.tx_type == 4) {
            EventTracker.trackEvent("cashout_click_moneyspecial")
        }
        val bundle = Bundle()
        bundle.putParcelable("entity", entity)
        // 新开一个界面，展示提现详情
        val intent = Intent(ctx, CashoutDetailsActivity::class.java)
        intent.putExtras(bundle)
        call.invoke(intent)
    }
}
