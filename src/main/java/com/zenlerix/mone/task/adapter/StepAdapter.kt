package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.ViewGroup
import app.res.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.StepMulti

/** Steps of a multi-event offer with their reward; finished steps (status 1) are ticked. */
class StepAdapter(list: MutableList<StepMulti>) : BaseQuickAdapter<StepMulti, CplDetailsViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CplDetailsViewHolder {
        return CplDetailsViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CplDetailsViewHolder, position: Int, item: StepMulti?) {
        if (item == null) return
        holder.binding.tvStepName.text = item.step_title
        holder.binding.tvReward.text = item.reward.toString()
        holder.binding.imgStatus.setImageResource(
            if (item.status == 1) DrawableRes.ic_task_success_icon else DrawableRes.ic_cpl_item_icon
        )
    }
}
