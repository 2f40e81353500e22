/*
 * Renders each event page as a title plus one inflated line per step in its data list, and reports
 * finished steps through EventTracker. Each finished step is reported only once per device,
 * remembered in the default MMKV store under the step's key.
 */
package com.zenlerix.mone.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.bean.EventInfo
import com.zenlerix.mone.task.databinding.ItemCplPagesBinding
import com.zenlerix.mone.task.databinding.LayoutCplInfoItemBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import com.tencent.mmkv.MMKV
import app.res.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter

@SuppressLint("NotifyDataSetChanged")
class CplInfoAdapter(
    private val ctx: FragmentActivity,
    list: MutableList<EventInfo>,  // 每个页面，都有多个子页面
    private val no : String,
    ) : BaseQuickAdapter<EventInfo, CplPagesViewHolder>(list) {

    override fun onBindViewHolder(holder: CplPagesViewHolder, position: Int, t: EventInfo?) {
        // Holders are recycled, so old step lines are removed before new ones are added. A null
        // item leaves the page empty and the title null.
        holder.binding.llContent.removeAllViews()

        holder.binding.tvHintTitle.text = t?.server_name
        t?.data?.forEach {
            val binding = LayoutCplInfoItemBinding.inflate(ctx.layoutInflater);
            if (it.status == 1) {
                binding.imgStatus.setImageResource(DrawableRes.ic_task_success_icon)
                // The key is action followed by condition's string form with dots turned into
                // underscores, e.g. action "a" and condition "1.5" give "a1_5". The same string
                // serves as the event name and as the MMKV key, without the no prefix that
                // CplStepAdapter adds, so equal steps on different pages report only once.
                val c = it.condition.toString().replace(".", "_")
                // 每完成一个步骤上报一次
                val taskId = it.action + c
                ViewFinder.log("ssss a_c = $taskId")
                val logEvent = MMKV.defaultMMKV().getString(taskId, "")
                ViewFinder.log("ssss logEvent = $logEvent")
                // An empty stored value means the step has not been reported yet; storing the
                // status string marks it done.
                if (TextUtils.isEmpty(logEvent)) {
                    EventTracker.trackEvent(taskId)
                    MMKV.defaultMMKV().putString(taskId, it.status.toString())
                }
            }
            binding.tvHint.text = it.title
            binding.tvReward.text = it.reward.toString()
            holder.binding.llContent.addView(binding.root)
        }

    }

    override fun onCreateViewHolder(context: Context, view: ViewGroup, viewType: Int): CplPagesViewHolder {
        val binding: ItemCplPagesBinding = ItemCplPagesBinding.inflate(
            LayoutInflater.from(view.context), view, false
        )
        return CplPagesViewHolder(binding)
    }
}
