/*
 * Shows a centered rating popup whose star image plays a frame animation, and records in MMKV that
 * it should not appear again once the user leaves it. show() creates one instance, keeps it in the
 * companion and refuses a second while one is showing. It also configures XPopup so that drag,
 * outside taps and back press cannot close the popup. The close button, the star button and
 * dismissWithCallback all clear the "five_rating_show_dialog" flag, dismiss, and then invoke the
 * caller's callback, in that order. dismiss() stops the animation before the popup closes.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.databinding.DialogFiveRatingBinding
import com.tencent.mmkv.MMKV

class FiveRatingDialog(val ctx: Context, val call: () -> Any?) : CenterPopupView(ctx) {
    private lateinit var bind: DialogFiveRatingBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_five_rating
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 90% of the app width, so a 1080 px wide app gives 972 px.
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    var animationDrawable: AnimationDrawable? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        bind = DialogFiveRatingBinding.bind(getPopupImplView())
        bind.imgStart.setImageResource(R.drawable.five_rating_animation)
        // The cast holds only while five_rating_animation inflates to an AnimationDrawable; this
        // field must be set before dismiss() runs.
        animationDrawable = bind.imgStart.drawable as AnimationDrawable
        // The animation starts 800 ms later through the image view's message queue, not right away
        // in onCreate.
        bind.imgStart.postDelayed(
            {
                startAnimation()
            }, 800
        )

        bind.close.setOnClickListener {
            // The flag is written before the callback runs, so code in the callback that reads it
            // already sees false.
            MMKV.defaultMMKV().putBoolean("five_rating_show_dialog", false)
            dismiss()
            call.invoke()
        }
        bind.fiveStart.setOnClickListener {
            MMKV.defaultMMKV().putBoolean("five_rating_show_dialog", false)
            dismiss()
            call.invoke()
        }
    }

    private fun startAnimation() {
        animationDrawable!!.start()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: FiveRatingDialog? = null

        /** The rate button (RatingClickListener2 kind 1): not shown again, closed, then the caller goes on. */
        @JvmStatic
        fun dismissWithCallback(dialog: FiveRatingDialog) {
            // This follows the same sequence as the two button listeners, so other code can close
            // the popup exactly as a tap would.
            MMKV.defaultMMKV().putBoolean("five_rating_show_dialog", false)
            dialog.dismiss()
            dialog.call.invoke()
        }

        @JvmStatic
        fun show(act: MainActivity, call: () -> Any?) {
            // A popup that is still showing blocks a new one, and its callback stays the active
            // one.
            if (dialog?.isShow == true) return
            dialog = FiveRatingDialog(act, call)
            dialog?.apply {
                XPopup.Builder(context)
                    .also {
                        it.enableDrag(false)
                        it.hasShadowBg(true)
                        it.dismissOnTouchOutside(false)
                        it.dismissOnBackPressed(false)
                    }.asCustom(dialog)
                    .show()
            }
        }
    }

    override fun dismiss() {
        // This relies on onCreate having assigned animationDrawable; dismissing earlier throws a
        // NullPointerException.
        animationDrawable!!.stop()
        super.dismiss()
    }
}
