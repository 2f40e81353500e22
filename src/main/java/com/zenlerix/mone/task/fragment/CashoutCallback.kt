package com.zenlerix.mone.task.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.bean.CerDetails
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.CerDialog

class CashoutCallback (
    val owner : CashoutFragment ,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {

        when (mode) {

            0 -> owner.setupRecycler(data as List<Any?>)

            1 -> owner.setCashoutIntent(data as Intent)

            2 -> owner.showSpecialTask(data as List<Any?>)

            3 -> owner.showRecentHistory(data as List<Any?>)

            4 -> {
                // 弹出提现凭证详情
                val details = data as CerDetails?
                val activity: FragmentActivity = owner.requireActivity()
                CerDialog.show(activity, details!!, StartupInitializer(7))
            }

            5 -> owner.showCashoutHistory(data as List<Any?>)

            else -> owner.updateBalance(data as UserInfoBean)
        }

    }
}
