package com.zenlerix.mone.task.dialog

import android.app.Activity
import com.lxj.xpopup.core.l_2
import com.lxj.xpopup.util.a_2
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.databinding.DialogErrorBinding
import com.zenlerix.mone.task.tools.EventTracker

class ErrorDialog(ctx: BaseActivity, msg: String, call: (Int) -> Unit) : l_2(ctx) {

    val ctx: Activity = ctx
    val msg: String = msg
    val call: (Int) -> Unit = call

    private lateinit var bind: DialogErrorBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_error
    }

    override fun getMaxWidth(): Int {
        return (a_2.e(context) * 0.93f).toInt()
    }

    override fun l() {
        bind = DialogErrorBinding.bind(popupImplView)
        bind.imageView7.setOnClickListener { call.invoke(1); c() }
        bind.textView15.setOnClickListener { call.invoke(1); c() }

        EventTracker.trackEvent("noaccess_ex")
        bind.tvInfo.text = msg
    }

    override fun m() {
        dialog = null
        LoadingDialog.dismiss()
    }

    companion object {
        var dialog: ErrorDialog? = null
    }

}
