/*
 * Routes one kind of async result per mode to a CashoutFragment helper, casting data to the type
 * that mode expects. A mode paired with the wrong payload throws ClassCastException. Mode 4 opens
 * the certificate dialog directly, and every mode not listed, including 6 and above, treats data
 * as a UserInfoBean for updateBalance.
 */
package com.zenlerix.mone.task.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.bean.CerDetails
import com.zenlerix.mone.task.bean.HistoryCashout
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.bean.SpecialTaskWithdraw
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.CerDialog

class CashoutCallback (
    val owner : CashoutFragment ,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {

        when (mode) {

            // Generic element types are not checked at runtime, so a list of the wrong items only
            // fails later, when its elements are used.
            0 -> CashoutFragment.setupRecycler(owner, data as MutableList<ItemCashoutList>)

            1 -> CashoutFragment.setCashoutIntent(owner, data as Intent)

            2 -> CashoutFragment.showCashoutHistory(owner, data as List<HistoryCashout>)

            3 -> CashoutFragment.showRecentHistory(owner, data as List<HistoryCashout>)

            4 -> {
                // 弹出提现凭证详情
                val details = data as CerDetails?
                val activity: FragmentActivity = owner.requireActivity()
                // details!! throws NullPointerException if mode 4 receives null, and
                // requireActivity throws if the fragment is detached.
                CerDialog.show(activity, details!!, StartupInitializer(7))
            }

            5 -> CashoutFragment.showSpecialTask(owner, data as List<SpecialTaskWithdraw>)

            else -> CashoutFragment.updateBalance(owner, data as UserInfoBean)
        }

    }
}
