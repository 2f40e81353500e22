/*
 * Shows a guide popup whose three steps fade in one after another, followed by a countdown. When
 * the countdown ends, the dialog records completion in MMKV under persistMmkvKey, calls onComplete
 * and closes. All timing goes through one main-thread Handler. onDismiss clears that Handler, so
 * closing early cancels pending steps and skips completion. The companion exposes the step and
 * countdown methods statically.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.res.Resources2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.databinding.DialogPlayStoreJumpGuideBinding
import com.tencent.mmkv.MMKV

/**
 * 流程：步骤 1、2、3（含箭头）分层淡入 → 静置 → 倒计时 → 自动完成并关闭。
 */


class PlayStoreJumpGuideDialog(
    activity: Activity,
    private val persistMmkvKey: String?,
    private val onComplete: () -> Any?
) : CenterPopupView(activity) {

    companion object {

        /**
         * 各“切片”之间的间隔。
         */
        private const val STEP_STAGGER_MS = 420L
        /**
         * This matches fadeIn's 260 ms. It is added to the countdown delay so that the third step
         * finishes fading before the countdown appears.
         */
        private const val STEP_FADE_DURATION_MS = 260L

        /** 第三层淡入结束后、倒计时开始前的静置时长 */
        private const val IDLE_BEFORE_COUNTDOWN_MS = 200L

        private const val MMKV_PREFIX_PLAY_STORE_GUIDE = "play_store_jump_guide_completed_v1"

        // The guide's steps as DelayedTaskRunnable runs them
        @JvmStatic fun showStep1(dialog: PlayStoreJumpGuideDialog) = dialog.showStep1()
        @JvmStatic fun showStep2(dialog: PlayStoreJumpGuideDialog) = dialog.showStep2()
        @JvmStatic fun showStep3(dialog: PlayStoreJumpGuideDialog) = dialog.showStep3()
        @JvmStatic fun startCountdown(dialog: PlayStoreJumpGuideDialog) = dialog.startCountdown()
    }

    private lateinit var bind: DialogPlayStoreJumpGuideBinding
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Guards the MMKV write and onComplete so they run at most once.
     */
    private var finishedNormally = false

    override fun getImplLayoutId(): Int = Resources2.LayoutRes.dialog_play_store_jump_guide

    override fun onCreate() {

        bind = DialogPlayStoreJumpGuideBinding.bind(popupImplView)

        // 倒计时先隐藏，步骤依次淡入，最后开始倒计时
        bind.tvJumpCountdown.visibility = View.INVISIBLE
        // Everything starts after an 80 ms lead. Step 1 fires at 80 ms, step 2 at 500 ms and step
        // 3 at 920 ms. The countdown starts at 80 + 840 + 260 + 200 = 1380 ms.
        mainHandler.postDelayed({ showStep1() }, 80L)
        mainHandler.postDelayed({ showStep2() }, 80L + STEP_STAGGER_MS)
        mainHandler.postDelayed({ showStep3() }, 80L + STEP_STAGGER_MS * 2)
        mainHandler.postDelayed({ startCountdown() }, 80L + STEP_STAGGER_MS * 2 + STEP_FADE_DURATION_MS + IDLE_BEFORE_COUNTDOWN_MS)
    }

    private fun showStep1() {
        fadeIn(bind.groupStep1)
    }

    private fun showStep2() {
        fadeIn(bind.tvArrow12)
        fadeIn(bind.groupStep2)
    }

    private fun showStep3() {
        fadeIn(bind.tvArrow23)
        fadeIn(bind.groupStep3)
    }

    override fun onDismiss() {
        // 弹窗关闭时移除所有待执行的回调
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.92f).toInt()

    /**
     * Starting from 1 means the text reads 1s, and the single tick one second later completes the
     * guide.
     */
    private fun startCountdown() {
        bind.tvJumpCountdown.visibility = View.VISIBLE
        var n = 1
        updateCountdownText(n)
        mainHandler.postDelayed({ onCountdownTick(n) }, 1000L)
    }

    /**
     * A value of 1 or less finishes the guide. A larger value shows nUsed - 1 and reschedules: a
     * tick with 3 shows 2s, the next shows 1s, and the one after completes.
     */
    private fun onCountdownTick(nUsed: Int) {
        if (nUsed <= 1) {
            if (finishedNormally) return
            finishedNormally = true
            // A null key skips persistence, and the value onComplete returns is ignored.
            persistMmkvKey?.let { MMKV.defaultMMKV().putBoolean(it, true) }
            onComplete.invoke()
            dismiss()
        } else {
            val next = nUsed - 1
            updateCountdownText(next)
            mainHandler.postDelayed({ onCountdownTick(next) }, 1000L)
        }
    }

    /**
     * Only the seconds part, from prefix.length to the end, gets the tab_selected_color and bold
     * styling. For example, with a 5-character prefix and "1s", the styled span covers indices 5
     * to 7.
     */
    private fun updateCountdownText(seconds: Int) {
        val prefix = context.getString(Resources2.StringIds.play_store_jump_prefix)
        val full = prefix + "${seconds}s"
        val span = SpannableString(full)
        val start = prefix.length
        val color = ContextCompat.getColor(context, Resources2.ColorRes.tab_selected_color)
        span.setSpan(ForegroundColorSpan(color), start, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), start, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bind.tvJumpCountdown.text = span
    }

}

/**
 * Views that are already fully shown are skipped, so a repeated call does not restart the fade.
 * Otherwise the view jumps to alpha 0 and animates to 1 over 260 ms on a hardware layer.
 */
private fun fadeIn(view: View) {
    if (view.visibility == View.VISIBLE && view.alpha >= 1f) return
    view.visibility = View.VISIBLE
    view.alpha = 0f
    view.animate()
        .alpha(1f)
        .setDuration(260L)
        .withLayer()
        .start()
}
