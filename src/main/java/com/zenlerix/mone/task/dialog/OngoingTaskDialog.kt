/*
 * Shows a centered popup for one in-progress offer: its rounded icon, name, reward and local
 * money. The hint switches to a claim-rewards text when ing_flag is 1. Tapping the button area
 * opens the task through TaskNavigator and then dismisses, while the close icon only dismisses.
 * The companion keeps a shared dialog slot and an unForce flag, which is exposed through isUnForce
 * and cancelable.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import app.res.Resources2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.databinding.DialogOngoingTaskRecommendBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.TaskNavigator

class OngoingTaskDialog(ctx: MainActivity, val taskData: OfferBean, val call: () -> Unit) : CenterPopupView(ctx) {

    val ctx: Context = ctx
    private lateinit var bind: DialogOngoingTaskRecommendBinding
    /**
     * This timer is optional; dismiss cancels it only when one has been assigned.
     */
    var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return Resources2.LayoutRes.dialog_ongoing_task_recommend
    }

    override fun onCreate() {

        bind = DialogOngoingTaskRecommendBinding.bind(popupImplView)
        GlideImageEngine.loadRoundedImage(ctx, taskData.icon, bind.ivIcon, 10)
        bind.tvContent.text = taskData.name
        bind.tvNum.text = taskData.reward.toString()
        bind.tvCash.text = taskData. local_money
        bind.imgClose.setOnClickListener {
            dismiss()
        }

        // Any other ing_flag value leaves the hint text the layout defines.
        if (taskData. ing_flag == 1) {

            bind.tvHint.text = ctx.getString(Resources2. StringIds. claim_your_rewards)
        }

        bind.llBtn.setOnClickListener { onTaskClicked(this) }
        EventTracker.trackEvent("offer_ex_new")
    }

    /**
     * Closing also stops countDownTimer, so a running timer cannot keep ticking after the popup is
     * gone.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: OngoingTaskDialog? = null

        private var unForce = true

        /**
         * JvmName is required because the public var dialog already produces getDialog and
         * setDialog on the JVM, and the same names here would clash.
         */
        @JvmName("dialogOf") fun getDialog(): OngoingTaskDialog? {
            return dialog
        }

        @JvmName("dialogTo") fun setDialog(dialog: OngoingTaskDialog?) {
            Companion.dialog = dialog
        }

        /**
         * Opens the task with the dialog's own context, task_type and an empty package name, then
         * dismisses.
         */
        fun onTaskClicked(s: OngoingTaskDialog) {
            EventTracker.trackEvent("offer_click_new")
            TaskNavigator.openTask(
                s.ctx,
                s.taskData.task_type,
                s.taskData.no,
                "",
                s.taskData.name,
                s.taskData.icon,
                s.taskData.reward
            )
            s.dismiss()
        }

        fun isUnForce(): Boolean {
            return unForce
        }

        /** Whether back press may close the dialog (it is not forced). */
        val cancelable: Boolean get() = unForce
    }
}
