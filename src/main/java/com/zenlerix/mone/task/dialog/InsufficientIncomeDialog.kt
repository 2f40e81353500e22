/*
 * Shows how many tasks are done out of a total, and a withdrawal hint whose money amount is drawn
 * 1.5 times larger and in red. Analytics events are logged when the popup is built and when it is
 * confirmed. show() keeps one instance in the companion, skips if one is already showing, and
 * blocks drag, outside taps and back press. That makes the hint text the only way out, which
 * dismisses the popup and then runs the caller's callback.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogInsufficientIncomeBinding
import com.zenlerix.mone.task.tools.EventTracker

class InsufficientIncomeDialog(
    val ctx: Context,
    val taskCount: Int,
    val taskSuccess: Int,
    val localMoney: String,
    val call: () -> Any?
) : CenterPopupView(ctx) {
    private lateinit var bind: DialogInsufficientIncomeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_insufficient_income
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.90f).toInt()
    }

    override fun onCreate() {
        bind = DialogInsufficientIncomeBinding.bind(getPopupImplView())
        bind.tvHint.setOnClickListener { onConfirmClick() }
        // Uses integer percent math: 3 done of 8 gives 300 / 8 = 37. A taskCount of zero throws
        // ArithmeticException.
        bind.progress.progress = taskSuccess * 100 / taskCount
        bind.tvSuccess.text = taskSuccess.toString()
        bind.tvSum.text = taskCount.toString()
        Log.e("xxxxx", "localMoney=$localMoney")
        val formatString = context.getString(R.string.withdraw100)
        // withdraw100 must contain a placeholder that receives localMoney, or the search below
        // returns -1 and the span ranges fall outside the text.
        val text: String = String.format(formatString, "" + localMoney)
        val changeColor =
            SpannableString(text)
        val relativeSize = RelativeSizeSpan(1.5f)
        // Only the first occurrence of the amount is styled. For example, "5.00" in "Withdraw 5.00
        // now" covers indexes 9 to 13.
        val indexOf = text.indexOf(localMoney)
        changeColor.setSpan(
            relativeSize,
            indexOf,
            indexOf + localMoney.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val foregroundColorSpan =
            ForegroundColorSpan(context.getColor(R.color.red))
        // The search runs over the same characters as text, so both spans cover the same range.
        val indexOf1 = changeColor.indexOf(localMoney)
        changeColor.setSpan(
            foregroundColorSpan,
            indexOf1,
            indexOf1 + localMoney.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        Log.e("xxxxx", "changeColor=$changeColor")
        bind.tvBottom.text = changeColor
        EventTracker.trackEvent("cashout_ex_nooffer")
    }

    private fun onConfirmClick() {
        // The two events are logged before dismissal and before the callback.
        EventTracker.trackEvent("cashout_click_nooffer")
        EventTracker.trackEvent("moneyreturn_click_make")
        dismiss()
        call.invoke()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var dialog: InsufficientIncomeDialog? = null

        /** The confirm button (ClickDispatcher kind 18). */
        @JvmStatic
        fun onConfirmClick(dialog: InsufficientIncomeDialog) = dialog.onConfirmClick()

        @JvmStatic
        fun getDialog(): InsufficientIncomeDialog = dialog!!

        @JvmStatic
        fun setDialog(dialog: InsufficientIncomeDialog?) {
            Companion.dialog = dialog
        }

        @JvmStatic
        fun show(
            act: FragmentActivity,
            success: Int,
            sum: Int,
            localMoney: String,
            call: () -> Any?
        ) {
            if (dialog?.isShow == true) return
            // The constructor takes the total first, so sum and success are passed in swapped
            // order compared with this method's own parameters.
            dialog = InsufficientIncomeDialog(act, sum, success, localMoney, call)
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
}
