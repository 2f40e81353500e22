package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.l_2
import com.lxj.xpopup.core.n_2
import com.lxj.xpopup.util.a_2
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogLoadingBinding

class LoadingDialog : l_2 {

    val act: Activity
    private lateinit var bind: DialogLoadingBinding

    constructor(ctx: Activity) : super(ctx) {
        act = ctx
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun getMaxWidth(): Int {
        return (a_2.e(act) * 0.9f).toInt()
    }

    override fun l() {
        bind = DialogLoadingBinding.bind(popupImplView)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        var dialog: LoadingDialog? = null

        fun show(activity: Activity) {
            if (activity.isFinishing || activity.isDestroyed) return
            if (dialog == null || dialog?.k() == false) {
                dialog = LoadingDialog(
                    activity
                )
                dialog?.apply {
                    popupInfo = n_2().apply {
                        this.c=true
                        this.d=null
                        this.h=0
                        this.f=true
                        this.g=false
                        this.a=true
                        this.b=false
                    }
                }?.o()
            }
        }

        fun dismiss() {
            dialog?.c()
        }
    }
}
