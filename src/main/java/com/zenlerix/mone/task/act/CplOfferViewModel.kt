/*
 * Holds the LiveData a CPL game offer screen observes and fires the network calls that fill it.
 * Detail loads land in cplInfo through OfferCplCallback, status queries fill offerStatus, and
 * game-event reports fill submitStatus and then reload the details when they succeed.
 * onContinueResponse and onCplStarted drive the start button. The first switches the label and
 * raises firstStart after a 200 reply. The second clears firstStart, reloads the details and
 * schedules a posted task two seconds later.
 */
package com.zenlerix.mone.task.act

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.dispatch2.PostedTask
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.TaskCplDetailsRequest
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import events.EventHub
import app.res.StringIds

class CplOfferViewModel : FaqViewModel() {
    val cplInfo = MutableLiveData<OfferCplDetailsBean>()

    /** TaskCPLGameActivity's state: the offer's status (daily_offer_info) and the last game-event report. */
    val offerStatus = MutableLiveData<OfferEntity>()
    val submitStatus = MutableLiveData<BaseResponse<Any>>()

    /** Loads the CPL game's details (daily_gamecpl_task_info) into [cplInfo]. */
    fun cplDetail(isDebug: Boolean, no: String) {
        // Results arrive through OfferCplCallback. onCplStarted issues this same request with
        // isDebug fixed to true.
        ApiClient.performRequest(TaskParamCallback(no, 4), isDebug, ResponseCallback(OfferCplCallback(this, 0), 13))
    }

    /** Loads the offer's status (daily_offer_info) into [offerStatus]. */
    fun queryOfferStatus(no: String) {
        ApiClient.queryOfferStatus(no) { offerStatus.value = it }
    }

    /** Reports a game event (daily_task_game_event; the request sends event1 "0", as the sign does) and reloads the details once it is taken. */
    fun uploadCplDetails(no: String, event: String, event2: String, sign: String, timestamp: Long) {
        ApiClient.performRequest(TaskCplDetailsRequest(no, 1, event2, sign, timestamp), true) { ok, response ->
            submitStatus.value = response
            // submitStatus receives the response whether or not the call succeeded, so observers
            // also see failures. The details reload only on success.
            if (ok) cplDetail(true, no)
        }
    }
    /**
     * Starts as the start-earning label, and onContinueResponse swaps it to the continue label.
     */
    val btnText: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = TaskApp.getInstance().getString(StringIds.start_earn) }
    var firstStart = false
    /**
     * Defaults to 2, and nothing in this class changes it.
     */
    val stepCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 2 }
    val currentStep = MutableLiveData<Int>()
    /**
     * Acts only on code 200. Any other reply leaves the label and firstStart unchanged and posts
     * no refresh events.
     */
    fun onContinueResponse(it: BaseResponse<*>) {
        if (it.code == 200) {
            btnText.setValue(TaskApp.getInstance().getString(StringIds.contiue))
            firstStart = true
            EventHub.getInstance().post(RefreshAllTask())
            EventHub.getInstance().post(RefreshMyTask())
        }
    }
    fun onCplStarted(no: String, it: Any) {
        firstStart = false
        ApiClient.performRequest(TaskParamCallback(no, 4), true,
            ResponseCallback(OfferCplCallback(this, 0) as (Any) -> Any, 13))
        // Runs on the main looper two seconds after the reload is requested, without waiting for
        // that reply.
        Handler(Looper.getMainLooper()).postDelayed(PostedTask(this, 16), 2000)
    }

    fun onCplDetailsLoaded(it: OfferCplDetailsBean) {
        cplInfo.setValue(it)
    }

    // The static forms the Java callbacks (OfferCplCallback, MainCallback) call
    companion object {
        @JvmStatic fun onContinueResponse(vm: CplOfferViewModel, it: BaseResponse<*>) = vm.onContinueResponse(it)
        @JvmStatic fun onCplStarted(vm: CplOfferViewModel, no: String, it: Any) = vm.onCplStarted(no, it)
        @JvmStatic fun onCplDetailsLoaded(vm: CplOfferViewModel, it: OfferCplDetailsBean) = vm.onCplDetailsLoaded(it)
    }
}
