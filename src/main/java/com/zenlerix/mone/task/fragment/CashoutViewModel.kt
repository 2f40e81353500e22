/*
 * Holds the LiveData that the cashout screens observe. The apply methods store incoming results
 * with setValue, so they must run on the main thread. loadCashoutData issues the shared request
 * whose reply goes to CerDetailsCallback mode 3 with this view model. CashoutPollTimer.onFinish
 * and CashoutRunnable call it when the recent-history queue runs dry.
 */
package com.zenlerix.mone.task.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.CerDetails
import com.zenlerix.mone.task.bean.HistoryCashout

class CashoutViewModel : FaqViewModel() {

    /**
     * Starts with a fixed string, so observers receive a value as soon as they attach.
     */
    private val _text = MutableLiveData<String>().apply {
        setValue("This is notifications Fragment")
    }
    val text: LiveData<String> = _text


    // 现金提现列表
    val cashoutList = MutableLiveData<Any?>()


    //特殊任务
    val specialList = MutableLiveData<Any?>()


    // 历史提现列表
    val cashoutHistoryList = MutableLiveData<Any?>()


    // 我的提现历史
    val cashoutMyHistoryList = MutableLiveData<Any?>()


    // 提现详情
    val cerDetails = MutableLiveData<Any?>()


    private val cashoutCheck = MutableLiveData<Any?>()


    // 应用提现列表数据
    fun applyCashoutList(list: List<Any>) {
        // setValue throws IllegalStateException off the main thread and notifies active observers
        // on every call.
        cashoutList.setValue(list)
    }

    // 应用历史提现数据
    fun applyCashoutHistory(list: List<HistoryCashout>) {
        cashoutHistoryList.setValue(list)
    }

    // 应用特殊任务数据
    fun applySpecialList(list: List<Any>) {
        specialList.setValue(list)
    }


    // 应用我的提现历史
    fun applyMyCashoutHistory(list: List<Any>) {
        cashoutMyHistoryList.setValue(list)
    }

    // 应用提现详情
    fun applyCerDetails(details: CerDetails) {
        cerDetails.setValue(details)
    }

    // 统一加载方法
    fun loadCashoutData() {

        // Every call sends a new request, and this method keeps no guard against overlapping
        // calls.
        ApiClient.performRequest(
            CommonApiRouter(11),
            true,
            ApiResponseHandler(CerDetailsCallback(this ,3) , 25)
        )

    }



}
