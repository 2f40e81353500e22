/*
 * Shows a centered popup with two lists, one of a voucher's rewards and one of its pay cards, each
 * backed by a CerAdapter. The companion's show is the entry point. It refuses to open a second
 * dialog while the shared isShowing flag is set, then sets the flag and builds the popup.
 * onDismiss clears the flag so a later show works. The close image only dismisses, while
 * handleClick dismisses and then runs the caller's action.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.bean.CerDetails

class CerDialog(context: FragmentActivity, val data: CerDetails, call: () -> Any?) :
    CenterPopupView(context) {
    var activity: Activity
    val call: () -> Any? = call

    init {
        activity = context
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cer
    }

    override fun getMaxWidth(): Int {
        // The width cap is 93% of the app width, truncated. For example, 1080 px gives 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun onCreate() {
        val topRV = findViewById<RecyclerView>(R.id.recyclerTop)!!
        val bottomRV = findViewById<RecyclerView>(R.id.recyclerBottom)!!
        val imgClose = findViewById<ImageView>(R.id.imgClose)!!
        imgClose.setOnClickListener {
            dismiss()
        }

        // Type 0 with the top layout gets Reward rows, and type 1 with the bottom layout gets
        // PayCard rows, which matches the casts in CerAdapter.
        topRV.adapter =
            CerAdapter(R.layout.item_cer_top, 0, data.reward_list.toMutableList<Any?>())
        bottomRV.adapter = CerAdapter(
            R.layout.item_cer_bottom,
            1,
            data.pay_card_list.toMutableList<Any?>()
        )
    }

    /** The close button (ClickDispatcher's default kind): closes the voucher, then runs its action. */
    fun handleClick() {
        dismiss()
        call()
    }

    override fun onDismiss() {
        isShowing = false
    }

    companion object {
        /**
         * One flag shared by every instance in the process, so only one voucher dialog can be up
         * at a time.
         */
        private var isShowing = false

        fun isShowing(): Boolean {
            return isShowing
        }

        fun markShowing() {
            isShowing = true
        }

        /** Shows the cash-out voucher [data], unless a voucher dialog is already up. */
        @JvmStatic
        fun show(activity: FragmentActivity, data: CerDetails, call: () -> Any?) {
            // A finishing activity returns before the flag is set, so the flag stays false.
            if (isShowing || activity.isFinishing) return
            markShowing()
            XPopup.Builder(activity).hasShadowBg(true).asCustom(CerDialog(activity, data, call)).show()
        }
    }
}
