package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.l_2
import com.lxj.xpopup.util.a_2
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.bean.CerDetails

class CerDialog(context: FragmentActivity, val data: CerDetails, call: () -> Unit) :
    l_2(context) {
    var activity: Activity
    val call: () -> Unit = call

    init {
        activity = context
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cer
    }

    override fun getMaxWidth(): Int {
        return (a_2.e(activity) * 0.93f).toInt()
    }

    override fun l() {
        val topRV = findViewById<RecyclerView>(R.id.recyclerTop)
        val bottomRV = findViewById<RecyclerView>(R.id.recyclerBottom)
        val imgClose = findViewById<ImageView>(R.id.imgClose)
        imgClose.setOnClickListener {
            c()
        }

        topRV.adapter =
            CerAdapter(R.layout.item_cer_top, 0, data.reward_list.toMutableList<Any?>())
        bottomRV.adapter = CerAdapter(
            R.layout.item_cer_bottom,
            1,
            data.pay_card_list.toMutableList<Any?>()
        )
    }

    override fun m() {
        isShowing = false
    }

    companion object {
        private var isShowing = false

        fun isShowing(): Boolean {
            return isShowing
        }

        fun markShowing() {
            isShowing = true
        }
    }
}
