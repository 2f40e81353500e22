/*
 * Packs several different asynchronous result handlers into one single-argument function object.
 * The kind field chooses the branch, and the four untyped slots hold that branch's context. Kind 0
 * passes a start entity on to TaskMultiViewModel.onStartSuccess, and kind 1 handles a send-code
 * response for phone binding. Every other kind handles a cashout check. The slots are only cast
 * when invoke runs, so a kind that does not match its slots fails with a ClassCastException when
 * the result arrives, not when the object is built.
 */
package com.zenlerix.mone.task.act.taskmulti

import app.dispatch2.AdActionFunction
import ads.AdManager
import android.content.Intent
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.bean.CashoutCheck
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bind_phone.CountryBean
import com.zenlerix.mone.task.bind_phone.PhoneViewModel
import com.zenlerix.mone.task.bind_phone.SendCodeResponse
import com.zenlerix.mone.task.bind_phone.SuccessState
import com.zenlerix.mone.task.dialog.InsufficientIncomeDialog
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.fragment.CashoutFragment
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.MoneyFormatter
import java.io.Serializable

class ActionCallback : (Any?) -> Unit {

    /**
     * kind picks the branch in invoke; any value other than 0 or 1 selects the cashout branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?

    constructor(viewModel: PhoneViewModel, country: CountryBean, phone: String, callback: (String) -> Unit) {
        kind = 1
        first = viewModel
        third = country
        second = phone
        fourth = callback
    }

    /**
     * The arguments are taken in the order first, second, third, fourth, kind. For example,
     * TaskMultiViewModel.startEvent passes (viewModel, no, action, packageName, 0).
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> TaskMultiViewModel.onStartSuccess(
                viewModel = first as TaskMultiViewModel,
                no = second as String,
                action = third as String,
                packageName = fourth as String,
                entity = p1 as OfferStartEntity,
            )
            1 -> {
                val vm = first as PhoneViewModel
                val country = third as CountryBean
                val phone = second as String
                @Suppress("UNCHECKED_CAST")
                val callback = fourth as (String) -> Unit
                // The sending flag is cleared before the null check, so it resets even when no
                // response arrived. A null response sets no success state and does not call the
                // callback.
                val data = p1 as SendCodeResponse?
                PhoneViewModel.`access$getMutableSendingCode$p`(vm).value = false
                if (data != null) {
                    // The area code is joined directly in front of the number with no separator,
                    // as in "62" + "812345" giving "62812345", and that full number is what the
                    // callback receives.
                    val fullPhone = country.phone_area_code + phone
                    PhoneViewModel.`access$getMutableSendCodeResult$p`(vm).value = SuccessState()
                    callback(fullPhone)
                }
            }
            else -> {
                val item = first as ItemCashoutList
                val fragment = second as CashoutFragment
                val intent = third as Intent
                val userInfo = fourth as UserInfoBean
                val checked = p1 as CashoutCheck
                // The loading dialog is closed before either outcome, so it never stays up behind
                // the ad or the insufficient-income dialog.
                LoadingDialog.dismiss()
                // Cashout goes ahead once the completed count reaches the required count. For
                // example, 3 of 3 proceeds and 2 of 3 shows the dialog.
                if (checked.success_num >= checked.task_num) {
                    // With pay_ad_flag 1, the intent is handed to the ad action for the cashout
                    // scene instead of being started here.
                    if (item.pay_ad_flag == 1) {
                        AdManager.getInstance()!!.showAd(
                            "cashoutScene",
                            AdActionFunction(7, fragment, intent),
                        )
                    } else {
                        fragment.startActivity(intent)
                    }
                } else {
                    // requireActivity throws if the fragment is no longer attached when the result
                    // arrives.
                    val requireActivity = fragment.requireActivity()
                    // The dialog is kept through the static setter, and getDialog is then used to
                    // configure and show that same instance.
                    InsufficientIncomeDialog.setDialog(
                        InsufficientIncomeDialog(
                            ctx = requireActivity,
                            taskCount = checked.task_num,
                            taskSuccess = checked.success_num,
                            localMoney = userInfo.money_fuhao_res + MoneyFormatter.format(item.money),
                            call = StartupInitializer(14),
                        ),
                    )
                    // The new popup settings replace the dialog's whole popupInfo: a shaded
                    // background, no animation, dismissed by Back but not by touching outside.
                    val popupInfo = PopupInfo()
                    popupInfo.hasShadowBg = true
                    popupInfo.targetView = null
                    popupInfo.popupStyle = 0
                    popupInfo.isHasStatusBar = true
                    popupInfo.isAnimationEnabled = false
                    popupInfo.isDismissOnBackPressed = true
                    popupInfo.isDismissOnTouchOutside = false
                    InsufficientIncomeDialog.getDialog().popupInfo = popupInfo
                    InsufficientIncomeDialog.getDialog().show()
                    EventTracker.trackEvent("cashout_ex_moneyreturn")
                }
            }
        }
    }
}
