/*
 * Shows a centered update prompt with a message, the version from TaskStateHolder, and a button
 * that runs a callback. In non-forced mode the button also closes the prompt and back press works.
 * In forced mode neither does, and a main-thread keep-alive loop reopens the prompt whenever it
 * finds it closed. All state lives in the companion: the current dialog, the unForce flag read by
 * the button, and the loop's activity, text, callback and timing. show() fills this state and the
 * companion's dismiss() clears it.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.DialogNewVersionBinding
import app.res.LayoutRes
import java.lang.ref.WeakReference

class UpdateDialog(ctx: Activity, val contentText: String, val call: () -> Unit)  : CenterPopupView(ctx) {

    val ctx: Context = ctx

    private lateinit var bind: DialogNewVersionBinding
    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_new_version
    }


    override fun getMaxWidth(): Int {
        // 设置弹窗最大宽度为屏幕宽度的 0.9 倍
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogNewVersionBinding.bind(popupImplView)
        bind.tvContent.text = contentText
        // getMsgNumber() is cast to a nullable UserInfoBean; a null result leaves the version text
        // null.
        bind.newVersion.text = (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean?)?.app_version
        bind.btnUpdate.setOnClickListener {
            // unForce comes from the latest show() call, not from this instance. The dismiss()
            // here is the popup's own, not the companion's loop stop.
            if (unForce) dismiss()
            call.invoke()
        }
    }
    companion object {

        // region 静态成员属性
        @SuppressLint("StaticFieldLeak")
        var dialog: UpdateDialog? = null

        /** The update button (ClickDispatcher kind 22). */
        @JvmStatic
        fun dismissAndCall(dialog: UpdateDialog) = dialog.bind.btnUpdate.performClick()

        var unForce = true

        // 复弹机制相关参数与状态
        private const val KEEPALIVE_INTERVAL_MS = 200L
        private const val RESHOW_COOLDOWN_MS = 400L

        private val mainHandler = Handler(Looper.getMainLooper())
        private var lastReshowTs = 0L
        private var keepAliveEnabled = false
        private var keepAliveActivityRef: WeakReference<Activity>? = null
        private var keepAliveText: String? = null
        private var keepAliveCall: (() -> Unit)? = null
        private var keepAliveRunnable: Runnable? = null
        // endregion

        fun show(activity: Activity, text: String, notForced: Boolean, callback: () -> Unit) {
            // A forced request while a prompt is already showing is ignored, so repeated calls do
            // not stack prompts.
            if (!notForced && UpdateDialog.dialog?.isShow() == true) return
            UpdateDialog.unForce = notForced
            UpdateDialog.dialog = UpdateDialog(activity, text, callback)
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.isDismissOnBackPressed = notForced
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isHasStatusBar = notForced

            UpdateDialog.Companion.dialog!!.popupInfo = popupInfo
            UpdateDialog.Companion.dialog!!.show()

            // 若为非强更弹窗，停止复弹机制并返回
            if (notForced) {
                // This is the companion's dismiss(), which stops any keep-alive loop; the prompt
                // just shown stays open.
                dismiss()
                return
            }

            // 启动复弹维持机制
            if (!UpdateDialog.Companion.keepAliveEnabled) {
                // The loop starts once per forced session. Reshows from the runnable call show()
                // again but find keepAliveEnabled set and skip this block. The activity is held
                // weakly, so the loop does not keep it from being collected.
                UpdateDialog.Companion.keepAliveEnabled = true
                UpdateDialog.Companion.keepAliveActivityRef = WeakReference(activity)
                UpdateDialog.Companion.keepAliveText = text
                UpdateDialog.Companion.keepAliveCall = callback
                UpdateDialog.Companion.keepAliveRunnable = Runnable {
                    // 弹窗已关闭且过了冷却时间时重新弹出，然后安排下一轮检查
                    val act = keepAliveActivityRef?.get()
                    val call = keepAliveCall
                    val now = System.currentTimeMillis()
                    // With a 200 ms tick and a 400 ms cooldown, a prompt closed right after a
                    // reshow returns no sooner than 400 ms later, on the second tick. The first
                    // reshow of a session sees lastReshowTs at 0, so only the tick delay applies.
                    if (keepAliveEnabled && dialog?.isShow() != true && act != null && !act.isFinishing && call != null &&
                        now - lastReshowTs >= RESHOW_COOLDOWN_MS
                    ) {
                        lastReshowTs = now
                        show(act, keepAliveText ?: "", unForce, call)
                    }
                    // The loop reschedules only while enabled. dismiss() also removes the pending
                    // runnable and clears it, which ends the chain.
                    if (keepAliveEnabled) {
                        keepAliveRunnable?.let { mainHandler.postDelayed(it, KEEPALIVE_INTERVAL_MS) }
                    }
                }
                UpdateDialog.Companion.mainHandler.postDelayed(UpdateDialog.Companion.keepAliveRunnable!!, UpdateDialog.Companion.KEEPALIVE_INTERVAL_MS)
            }
        }

        /**
         * 停止复弹机制
         */
        fun dismiss() {
            UpdateDialog.Companion.keepAliveEnabled = false
            UpdateDialog.Companion.keepAliveRunnable?.let {
                UpdateDialog.Companion.mainHandler.removeCallbacks(it)
            }
            UpdateDialog.Companion.keepAliveRunnable = null
            UpdateDialog.Companion.keepAliveActivityRef = null
            UpdateDialog.Companion.keepAliveText = null
            UpdateDialog.Companion.keepAliveCall = null
            // Zeroing lastReshowTs lets the next forced session reopen without waiting out the
            // cooldown.
            UpdateDialog.Companion.lastReshowTs = 0
        }
    }
}
