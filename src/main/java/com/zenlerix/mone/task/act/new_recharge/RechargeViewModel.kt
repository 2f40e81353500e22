/*
 * Drives the screen for a multi-step recharge offer. It keeps the offer, the current step, three
 * step statuses, button text and dialog type as LiveData for the UI. User actions call ApiClient
 * with RechargeStepCallback or RechargeResultCallback. The companion functions take the view model
 * explicitly and write response data back into its fields. The reached step is saved through
 * OfferHelper under the offer's no, and updateStep turns a step index into the three statuses.
 * Uploaded image URLs gather in a list until a submit succeeds.
 */
package com.zenlerix.mone.task.act.new_recharge

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.tools.OfferHelper
import kotlinx.coroutines.launch

class RechargeViewModel : FaqViewModel() {
    internal val offerEntity = MutableLiveData<OfferEntity>()
    /**
     * -1 means not started, which executeStep uses to choose between starting the offer and
     * submitting a step; onOfferLoaded sets it to the index of the last step whose
     * destination_status is 1.
     */
    internal val currentStep = MutableLiveData<Int>().apply { setValue(-1) }
    /**
     * Holds -99 until onOfferLoaded copies the status of the step chosen as current; executeStep
     * checks it for 0 to pick its toast.
     */
    private var currentStepStatus = -99
    private var serviceNUm = -99
    /**
     * Defaults to 2 and is replaced by the offer's step count; updateStep only sends requests when
     * this is 2 or 3.
     */
    internal val stepCount = MutableLiveData<Int>().apply { setValue(2) }

    private val taskStepStatus = MutableLiveData<Int>()
    internal val btnText = MutableLiveData<String>().apply { setValue(TaskApp.getInstance().getString(R.string.start_earn)) }
    internal val stepOneStatus = MutableLiveData<RechargeStatus>().apply { setValue(RechargeStatus.UN_START) }
    internal val stepTwoStatus = MutableLiveData<RechargeStatus>().apply { setValue(RechargeStatus.UN_START) }
    internal val stepThreeStatus = MutableLiveData<RechargeStatus>().apply { setValue(RechargeStatus.UN_START) }
    internal val showDialogByType = MutableLiveData<BonusType>().apply { setValue(BonusType.DoubleReward) }
    /**
     * URLs stay in the order they were added, are joined by joinUploadImages, and are cleared only
     * by a successful onSubmitResponse.
     */
    private var upLoadImages = mutableListOf<String>()
    internal var errorTips = MutableLiveData<String>()
    internal var submitBean: SubmitBean? = null
    private var countDownTimer: CountDownTimer? = null
    private var counterDownTimer = -99
    val finishAct = MutableLiveData<Boolean>().apply { setValue(false) }
    fun getStepTwoStatus(): MutableLiveData<RechargeStatus> {
        return this.stepTwoStatus
    }

    fun getSubmitBean(): SubmitBean? {
        return this.submitBean
    }

    fun getBtnText(): MutableLiveData<String> {
        return this.btnText
    }

    fun getCurrentStep(): MutableLiveData<Int> {
        return this.currentStep
    }

    fun getErrorTips(): MutableLiveData<String> {
        return this.errorTips
    }

    fun getOfferEntity(): MutableLiveData<OfferEntity> {
        return this.offerEntity
    }

    fun getServiceNUm(): Int {
        return this.serviceNUm
    }

    fun getShowDialogByType(): MutableLiveData<BonusType> {
        return this.showDialogByType
    }

    fun getStepCount(): MutableLiveData<Int> {
        return this.stepCount
    }

    fun getStepOneStatus(): MutableLiveData<RechargeStatus> {
        return this.stepOneStatus
    }

    fun getStepThreeStatus(): MutableLiveData<RechargeStatus> {
        return this.stepThreeStatus
    }

    fun openApp() {
        OfferHelper.openUrl(TaskApp.getInstance(), offerEntity.value?.app_url)
    }

    fun removeUploadImage(upLoadImageUrl: String) {
        upLoadImages.remove(upLoadImageUrl)
    }

    /**
     * The saved step is read before the new one is saved, so the comparison is against the value
     * persisted before this call.
     */
    fun updateStep(step: Int) {
        var oldStep = OfferHelper.getSavedStep(offerEntity.value?.no)
        Log.e("xxxxx oldStep  step", "$oldStep  $step")
        OfferHelper.saveStep(step, offerEntity.value?.no)
        // Only moving forward sends a request; applying the same or a lower step just refreshes
        // the statuses below.
        if (oldStep < step) {
            Log.e("xxxxx  stepCountValue=", "" + stepCount.value)
            stepCount.value?.let {
                Log.e("xxxxx  stepCountValue=", "" + it)
                // Step 0 never triggers a request. For example, with stepCount 3, step 2 fetches
                // the page for currentStep because 2 < 3, while step 3 goes to the image upload
                // branch.
                if (step != 0 && (it == 2 || it == 3)) {
                    if (step < it) {
                        ApiClient.fetchPageByIndex(
                            currentStep.value!!,
                            offerEntity.value!!.no,
                            RechargeStepCallback(this, 0)
                        )
                    } else {
                        // The flag is written before the image check, so it is set even when the
                        // upload is refused.
                        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)
                        // At least as many images must be uploaded as there are entries in
                        // step2_img_example.
                        if (offerEntity.value!!.step2_img_example.size > upLoadImages.size) {
                            ToastUtil.showText(TaskApp.getInstance().getString(R.string.image_is_empty))
                        } else {
                            showDialogByType.setValue(BonusType.BonusReward)
                            ApiClient.uploadTaskImage(offerEntity.value!!.no,
                                joinUploadImages(),
                                RechargeStepCallback(this, 1))
                        }
                    }
                }
            }

        }
        // Steps -1 to 3 set the three statuses in a fixed pattern, and any other value leaves them
        // unchanged; postValue applies them on the main thread after this call returns.
        when (step) {
            -1 -> {
                stepOneStatus.postValue(RechargeStatus.UN_START)
                stepTwoStatus.postValue(RechargeStatus.UN_START)
                stepThreeStatus.postValue(RechargeStatus.UN_START)
            }
            0 -> {
                stepOneStatus.postValue(RechargeStatus.PROGRESS)
                stepTwoStatus.postValue(RechargeStatus.UN_START)
                stepThreeStatus.postValue(RechargeStatus.UN_START)
            }
            1 -> {
                stepOneStatus.postValue(RechargeStatus.DONE)
                stepTwoStatus.postValue(RechargeStatus.PROGRESS)
                stepThreeStatus.postValue(RechargeStatus.UN_START)
            }
            2 -> {
                stepOneStatus.postValue(RechargeStatus.DONE)
                stepTwoStatus.postValue(RechargeStatus.DONE)
                stepThreeStatus.postValue(RechargeStatus.PROGRESS)
            }

            3 -> {
                stepOneStatus.postValue(RechargeStatus.DONE)
                stepTwoStatus.postValue(RechargeStatus.DONE)
                stepThreeStatus.postValue(RechargeStatus.DONE)
            }

        }
    }

    fun cancelCountDown() {
        countDownTimer?.let {
            it.cancel()
        }

    }

    /**
     * Joins the URLs with "|", for example ["a","b","c"] becomes "a|b|c", and an empty list gives
     * an empty string.
     */
    fun joinUploadImages(): String {
        var result = ""
        for (item in upLoadImages) {
            if (result.isEmpty()) {
                result = item
            } else {
                result += "|$item"
            }
        }
        return result
    }

    fun addUploadImage(upLoadImageUrl: String) {
        upLoadImages.add(upLoadImageUrl)
    }


    fun reloadOffer() {
        offerEntity.value
    }

    //启动执行操作
    fun executeStep() {
        Log.e("xxxxx executeStep", currentStep.value!!.toString())
        // Not started: an installed app fetches details by order no with callback type 3;
        // otherwise the offer details are fetched with type 2. Nothing is sent when offerEntity is
        // null.
        if (currentStep.value == -1) {
            offerEntity.value?.let { offer ->
                val orderNo = offer.no
                if (OfferHelper.isAppInstalled(TaskApp.getInstance(),
                        offerEntity.value?.package_name)) {
                    ApiClient.fetchDetailsByNo(orderNo, RechargeStepCallback(this, 3))
                } else {
                    showDialogByType.setValue(BonusType.BonusReward)
                    ApiClient.fetchOfferDetails(orderNo, RechargeStepCallback(this, 2))
                }
            }
        } else {
            if (OfferHelper.isAppInstalled(TaskApp.getInstance(),
                    offerEntity.value?.package_name)) {
                offerEntity.value?.let {
                    it.package_name?.let { pkgName ->
                        if (MMKV.defaultMMKV().getBoolean(pkgName, true)) {
                            MMKV.defaultMMKV().putBoolean(pkgName, false)
                        }
                    }
                }

            }
            // Compares the current step's image examples with the uploaded count. When images are
            // short, the toast depends on status: currentStepStatus 0 asks for images, a step
            // status of -1 says to come tomorrow, and anything else says the step is under review.
            if (offerEntity.value!!.step[currentStep.value!!].img_example.size > upLoadImages.size) {
                if (currentStepStatus == 0) {
                    ToastUtil.showText(TaskApp.getInstance().getString(R.string.image_is_empty))
                } else if (offerEntity.value!!.step[currentStep.value!!].status == -1) {
                    ToastUtil.showText(TaskApp.getInstance().getString(R.string.come_tomorrow_recharge))
                } else {
                    ToastUtil.showText(TaskApp.getInstance().getString(R.string.wait_review_recharge))
                }
                Log.e("xxxxx",
                    "没有图片可以提交")
                Log.e("xxxxx", currentStep.value.toString() + "  " + currentStepStatus)
            } else {
                Log.e("xxxxx",
                    "准备提交图片")
                showDialogByType.setValue(BonusType.BonusReward)
                // Sends the current step's action and id with the joined images; the result
                // reaches RechargeResultCallback with flag 1.
                ApiClient.submitTaskAction(offerEntity.value!!.no,
                    offerEntity.value!!.step[currentStep.value!!].action,
                    offerEntity.value!!.step[currentStep.value!!].id,
                    joinUploadImages(),
                    RechargeResultCallback(this, offerEntity.value!!.no, 1))
                EventTracker.trackEvent("offer_submit_8")
                Log.e("xxxxx  log step currentStep=", currentStep.value.toString())
                // Only steps 2 to 5 have a per-step tracking event; other indices log just the
                // general submit event.
                when (currentStep.value) {
                    2 -> {
                        EventTracker.trackEvent("recharge8_submit_step2")
                    }
                    3 -> {
                        EventTracker.trackEvent("recharge8_submit_step3")
                    }
                    4 -> {
                        EventTracker.trackEvent("recharge8_submit_step4")
                    }
                    5 -> {
                        EventTracker.trackEvent("recharge8_submit_step5")
                    }
                }
            }
        }
        Log.e("xxxxx executeStep-End", currentStep.value!!.toString())
    }

    /**
     * Re-reads the task's status: TaskParamCallback gets the task no with 2, and the response is
     * wrapped with code 11 into RechargeResultCallback with flag 0.
     */
    fun loadTaskStatus(taskNo: String) {
        showDialogByType.setValue(BonusType.BonusReward)
        ApiClient.performRequest(TaskParamCallback(taskNo, 2),
            true,
            ResponseCallback(RechargeResultCallback(this, taskNo, 0),
                11))
    }

    companion object {
        /**
         * Order matters here: stepCount and offerEntity are set before updateStep, because
         * updateStep reads the new count and the offer's no. A taken offer (is_get 1) restores the
         * saved step, and otherwise the saved step is cleared and -1 is applied.
         */
        fun onOfferLoaded(viewModel: RechargeViewModel, taskNo: String, it: OfferEntity) {
            viewModel.showDialogByType.setValue(BonusType.DoubleReward)
            viewModel.stepCount.setValue(it.step.size)
            viewModel.offerEntity.setValue(it)
            val isGet = viewModel.offerEntity.value?.is_get ?: 0
            viewModel.serviceNUm = it.success_step_num
            var step = -1
            if (isGet == 1) {
                step = OfferHelper.getSavedStep(taskNo)
            } else {
                OfferHelper.clearStep(taskNo)
            }
            viewModel.updateStep(step)
            viewModel.counterDownTimer = it.full_time
            //检查当前步骤所处的阶段
            for (i in 0 until it.step.size) {
                if (it.step[i].destination_status == 1) {
                    viewModel.currentStep.setValue(i)
                    viewModel.currentStepStatus = it.step[i].status
                }
            }
            Log.e("xxxxx-currentStep=", "" + viewModel.currentStep.value)
        }

        /**
         * On code 200 the uploaded images are dropped and the task status is reloaded; any other
         * code only shows the server message.
         */
        fun onSubmitResponse(viewModel: RechargeViewModel, taskNo: String, it: BaseResponse<*>) {
            EventTracker.trackEvent("offer_submit_8")
            viewModel.showDialogByType.setValue(BonusType.DoubleReward)
            if (it.code == 200) {
                viewModel.upLoadImages.clear()
                viewModel.showDialogByType.setValue(BonusType.SpecialReward)
                viewModel.loadTaskStatus(taskNo)
            } else {
                ToastUtil.showText(it.msg)
            }
        }

        /**
         * The reward comes from the first step. A parse failure or a missing offer falls back to
         * 0, so "50" gives 50 and "abc" gives 0.
         */
        fun onStepRewardReceived(viewModel: RechargeViewModel, it: StepReward) {
            var coinCount = 0
            try {
                coinCount = viewModel.offerEntity.value!!.step[0].reward.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel.showDialogByType.setValue(BonusType.CoinReward(
                coinCount))
        }

        /**
         * Applies updateStep with the step count. With 3 steps that is step 3, which marks all
         * three statuses done; with 2 steps the third status becomes in progress.
         */
        fun onSubmitBean(viewModel: RechargeViewModel, it: SubmitBean) {
            viewModel.submitBean = it
            viewModel.updateStep(viewModel.stepCount.value!!)
            viewModel.showDialogByType.setValue(BonusType.SpecialReward)
        }

        /**
         * Notifies listeners that the offer started and signals the screen to finish through
         * finishAct.
         */
        fun onAppAlreadyExist(viewModel: RechargeViewModel, it: Any) {
            org.greenrobot.eventbus.EventBus.getDefault().post(OfferStarted())
            viewModel.finishAct.setValue(true)
            ToastUtil.showRes(R.string.app_already_exist)
        }

        /**
         * The time limit is stored and step 0 is applied before app_url is replaced and opened, so
         * openApp uses the URL returned by the start response.
         */
        fun onStartOfferResponse(viewModel: RechargeViewModel, it: BaseResponse<*>) {
            EventTracker.trackEvent("offer_get_8")
            EventTracker.trackEvent("recharge8_submit_step1")
            viewModel.showDialogByType.setValue(BonusType.DoubleReward)
            if (it.code == 200) {
                (it.data as OfferStartEntity?)?.let { entity ->
                    org.greenrobot.eventbus.EventBus.getDefault().post(OfferStarted())
                    viewModel.offerEntity.value?.task_time_out = entity.limit_time
                    viewModel.updateStep(0)
                    viewModel.offerEntity.value?.app_url = entity.app_url
                    viewModel.openApp()
                    viewModel.showDialogByType.setValue(BonusType.AppLaunched)
                    var coinCount = 0
                    try {
                        coinCount = viewModel.offerEntity.value!!.step[0].reward.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // postValue is applied after the setValue above, so observers see AppLaunched
                    // first and then the coin reward.
                    viewModel.showDialogByType.postValue(BonusType.CoinReward(
                        coinCount))
                    org.greenrobot.eventbus.EventBus.getDefault().post(OfferStarted())

                    viewModel.viewModelScope.launch {
                    }
                }
            } else {
                // On failure the dialog type is reset and the server message goes to errorTips for
                // the UI to show.
                viewModel.showDialogByType.setValue(BonusType.DoubleReward)
                viewModel.errorTips.setValue(it.msg)
            }
        }
    }

}
