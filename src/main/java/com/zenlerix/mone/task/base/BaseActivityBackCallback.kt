/*
 * Handles the system back press for a BaseActivity, deciding between asking for exit feedback,
 * finishing, or passing the press on. If the activity supplies an exit-check config, is still
 * alive and feedback tags exist, it builds a reason-selection dialog with three actions, shows it
 * as a non-animated modal popup and tracks an event instead of leaving. With a config but no
 * dialog to show, it finishes the activity. Without a config, it hands the press to the
 * dispatcher.
 */
package com.zenlerix.mone.task.base

import android.util.Log


import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.tools.EventTracker

import androidx.activity.OnBackPressedCallback

/**
 * Passing true registers the callback as enabled, so it receives back presses from the start.
 */
class BaseActivityBackCallback(private val baseActivity: BaseActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        Log.e("BaseActivity", "handleOnBackPressed called, class: ${baseActivity.javaClass.simpleName}")
        Log.e("BaseActivity", "shouldInterceptBackPress called, class: ${baseActivity.javaClass.simpleName}")
        val config = baseActivity.getExitCheckConfig()
        Log.e("BaseActivity", "getExitCheckConfig result: " + if (config != null) "非null" else "null")
        val should = config != null
        Log.e("BaseActivity", "shouldInterceptBackPress: $should")
        if (should) {
            Log.e("BaseActivity", "拦截返回，调用 onInterceptBackPress")
            val exitConfig = baseActivity.getExitCheckConfig()
            if (exitConfig != null) {
                // 仅在页面有效且有反馈数据时弹出退出反馈弹窗
                if (!baseActivity.isDestroyed && !baseActivity.isFinishing && !TaskStateHolder.getFeedbackTags().isEmpty()) {
                    // The dialog is kept in the static ReasonSelectDialog.dialog field, so the
                    // popupInfo and show calls below act on this instance.
                    ReasonSelectDialog.dialog = ReasonSelectDialog(
                        baseActivity,
                        exitConfig.taskType,
                        exitConfig.taskNo,
                        ExitConfirmAction(6, exitConfig, baseActivity),
                        ExitDialogAction(exitConfig, baseActivity, 0),
                        ExitDialogAction(exitConfig, baseActivity, 1)
                    )
                    val popupInfo = PopupInfo()
                    popupInfo.hasShadowBg = true
                    popupInfo.targetView = null
                    popupInfo.popupStyle = 0
                    popupInfo.isHasStatusBar = true
                    popupInfo.isAnimationEnabled = false
                    popupInfo.isDismissOnBackPressed = true
                    // Touching outside does not close the dialog, but a back press does.
                    popupInfo.isDismissOnTouchOutside = false
                    ReasonSelectDialog.dialog?.popupInfo = popupInfo
                    ReasonSelectDialog.dialog?.show()
                    EventTracker.trackEvent("Offer_ex_feedback")
                    // Returning keeps the activity open; what happens next is left to the dialog's
                    // actions.
                    return
                }
            }
            // Reached when the activity is finishing or destroyed, or when there are no feedback
            // tags, so it exits without asking.
            baseActivity.finish()
        } else {
            Log.e("BaseActivity", "不拦截，让系统处理返回")
            // 直接调用系统返回逻辑
            isEnabled = false
            baseActivity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
