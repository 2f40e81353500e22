package com.zenlerix.mone.task.act

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.u_2
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import events.EventHub
import app.res.StringIds

class CplOfferViewModel : FaqViewModel() {
    val cplInfo = MutableLiveData<OfferCplDetailsBean>()
    val btnText: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = TaskApp.getInstance().getString(StringIds.start_earn) }
    var firstStart = false
    val stepCount: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 2 }
    val currentStep = MutableLiveData<Int>()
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
        Handler(Looper.getMainLooper()).postDelayed(u_2(this, 16), 2000)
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
