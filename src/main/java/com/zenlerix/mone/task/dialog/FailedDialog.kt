package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.lxj.xpopup.core.l_2
import com.lxj.xpopup.core.n_2
import com.lxj.xpopup.util.a_2
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.databinding.DialogFailedBinding

class FailedDialog(ctx: Activity, hint: String, call: () -> Unit) : l_2(ctx) {
    val ctx: Context = ctx
    val hint: String = hint
    val call: () -> Unit = call

    private lateinit var bind: DialogFailedBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_failed
    }

    override fun getMaxWidth(): Int {
        return (a_2.e(ctx) * 0.85f).toInt()
    }

    override fun l() {
        bind = DialogFailedBinding.bind(popupImplView)
        bind.tvMsg.text = hint
        bind.tvHint.setOnClickListener {
            c()
            call.invoke()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: FailedDialog? = null
        fun show(activity: Activity, hint: String, callback: () -> Unit) {
            dialog = FailedDialog(
                activity, hint, callback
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
}
