/*
 * Shows a bottom popup with a first-time tip that contains the amount mon, drawn in a dark color
 * and bold. The popup closes itself five seconds after it is created. Every dismissal, whether
 * from the timer or from anything else, calls the callback with 1.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.databinding.NewUserFirstTipsLayoutBinding
import com.zenlerix.mone.task.tools.EventTracker

class NewUserTipsDialog(ctx: MainActivity, mon: String, call: (Int) -> Any?) :
    com.lxj.xpopup.core.BottomPopupView(ctx) {
    val mon: String = mon
    val ctx: Activity = ctx
    val call: (Int) -> Any? = call

    private lateinit var bind: NewUserFirstTipsLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.new_user_first_tips_layout
    }

    override fun onCreate() {
        bind = NewUserFirstTipsLayoutBinding.bind(popupImplView)
        EventTracker.trackEvent("newbie_ex_step1")

        bind.tvTipsContent.apply {
            // mon is the string resource's format argument, and its first occurrence in the result
            // is the range that gets styled.
            val month = this.getContext().getString(R.string.new_user_first_tips, mon)
            val spannableStr = SpannableString(month)

            val color = "#353535"

            val startPosition = month.indexOf(mon)
            // indexOf returns -1 when mon does not appear in the text, and then the text is shown
            // with no styling.
            if (startPosition >= 0) {
                // For example, with mon "5" found at index 10, both spans cover the range from 10
                // up to 11, end exclusive.
                val endPosition = startPosition + mon.length
                // 黑色 #353535 粗体
                spannableStr.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    startPosition,
                    endPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableStr.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startPosition,
                    endPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannableStr
        }

        // The main-looper handler dismisses the popup 5000 ms after onCreate.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismiss() },
            5000
        )
    }

    override fun onDismiss() {
        // This runs on every dismissal, timed or not, and reports 1 each time.
        call?.invoke(1)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: NewUserTipsDialog? = null
    }

}
