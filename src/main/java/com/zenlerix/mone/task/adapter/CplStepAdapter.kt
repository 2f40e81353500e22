/*
 * Binds one task step per row with its reward, title and a done or pending icon. Each finished
 * step is reported to EventTracker once, remembered in MMKV.
 */
package com.zenlerix.mone.task.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.zenlerix.mone.task.bean.EventContent
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import com.tencent.mmkv.MMKV
import app.res.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.ArrayList

class CplStepAdapter(
    list: ArrayList<EventContent>,
    private val no : String
) : BaseQuickAdapter<EventContent, CplDetailsViewHolder>(list) {
    override fun onBindViewHolder(holder: CplDetailsViewHolder, position: Int, t: EventContent?) {
        t?.also {
            holder.binding.tvReward.text = it.reward.toString()
            holder.binding.tvStepName.text = t.title
            // Status 1 means done and 0 means pending; other values leave whichever icon the
            // recycled row last showed.
            when(it.status) {
                1 -> {
                    // 显示完成的步骤
                    holder.binding.imgStatus.setImageResource(DrawableRes.ic_task_success_icon)
                    val c = t.condition.toString().replace(".", "_")
                    val taskId = t.action + c
                    ViewFinder.log("ssss a_c = $taskId")
                    // 检查上报过没有？
                    val logEvent = MMKV.defaultMMKV().getString(no + taskId, "")
                    ViewFinder.log("ssss logEvent = $logEvent")
                    if (TextUtils.isEmpty(logEvent)) {
                        EventTracker.trackEvent(taskId)
                        val itemId = no + taskId;
                        MMKV.defaultMMKV().putString(itemId, t.status.toString())
                    }
                }
                0 -> {
                    // 显示未完成的步骤
                    holder.binding.imgStatus.setImageResource(DrawableRes.ic_cpl_item_icon)
                }
            }
        }

    }

    override fun onCreateViewHolder(context: Context, view: ViewGroup, viewType: Int): CplDetailsViewHolder {
        return CplDetailsViewHolder(view)
    }
}
