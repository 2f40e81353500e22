/*
 * Offers a small withdrawal amount, with a confirm button that closes the popup, reports back and
 * sends a withdrawal request. Most display state comes from companion fields: symbol, btn, crash
 * and uwId. show() sets symbol, and optionally btn, for each call, while crash and uwId must be
 * set by other code beforehand. crash is copied into the instance when show() constructs it, but
 * symbol and btn are read later in onCreate. show() keeps one instance and blocks drag, outside
 * taps and back press.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.ResultCallback
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.databinding.DialogSmallCashoutBinding
import com.zenlerix.mone.task.tools.EventTracker

class SmallCashoutDialog(
    private val ctx: Context,
    private val crash: Float,
    s: String,
    val call: (Int) -> Unit
) :
    CenterPopupView(ctx) {
    private lateinit var bind: DialogSmallCashoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_small_cashout
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogSmallCashoutBinding.bind(getPopupImplView())
        bind.tvConfirm.setOnClickListener {
            onConfirmClick()
        }
        // This crash is the constructor value, captured from the companion at show() time. For
        // example, symbol "$" and crash 2.5 display "$2.5".
        bind.tvMoney.text = "$symbol$crash"
        bind.tvHint.text = String.format(ctx.getString(R.string.to_cashout_s_immediately), "$symbol$crash")
        // An empty btn keeps the layout's label. A non-empty btn from an earlier show() stays in
        // place until it is replaced.
        if (!TextUtils.isEmpty(btn)) {
            bind.tvConfirm.text = btn
        }
        EventTracker.trackEvent("cashout_ex_little")
    }

    /**
     * 提现
     */
    private fun onConfirmClick() {
        dismiss()
        // The caller gets 0 and the event is logged before the request is sent, so the callback
        // does not wait for the request's outcome.
        call.invoke(0)
        EventTracker.trackEvent("cashout_click_little")

        // Sends uwId as it stands now. An unset companion value goes out as the empty string.
        ApiClient.performRequest(TaskParamCallback(uwId, 3), true, ResponseCallback(ResultCallback(21), 12))
    }

    companion object {
        /** The confirm button (ClickDispatcher kind 26). */
        @JvmStatic
        fun onConfirmClick(dialog: SmallCashoutDialog) = dialog.onConfirmClick()

        @JvmStatic
        var btn = ""

        @JvmStatic
        var crash = 0f

        @JvmStatic
        var symbol = ""

        @JvmStatic
        var uwId = ""

        /** The dialog's title, set by the screen that shows it. */
        @JvmStatic
        var title = ""

        @SuppressLint("StaticFieldLeak")
        var dialog: SmallCashoutDialog? = null

        @JvmStatic
        fun show(ctx: MainActivity, s: String, currencySymbol: String, call: (Int) -> Unit) {
            if (dialog?.isShow == true) return
            if (ctx.isFinishing) return
            // The companion crash is read here, so changing it afterwards does not affect this
            // popup.
            dialog = SmallCashoutDialog(ctx, crash, "", call)
            symbol = "$currencySymbol"
            // Passing "showDialog" leaves the button label as the previous call set it; any other
            // string becomes the label.
            if (s != "showDialog") {
                btn = s
                symbol = "$currencySymbol"
            }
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
