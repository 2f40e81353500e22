/*
 * Drives a multi-step offer task: open or install the app, wait out a timer, upload screenshots,
 * then submit. The current step is kept in currentStep and is also saved per offer number through
 * OfferHelper. updateStepStatus is the one place that moves it, reports forward moves, and fans
 * the step out to three status LiveData. Network results return through the companion's on*
 * functions, which hold a reference to the view model. onOfferDetailsLoaded must run before
 * executeStep, checkCurrentStep or submitOffer, because those methods either do nothing or use !!
 * when offerEntity is unset.
 */
package com.zenlerix.mone.task.act.fiveStar

import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.OfferHelper
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.track.InstallWatcher
import com.zenlerix.mone.task.track.WatcherBean
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class FiveStarReviewViewModel : FaqViewModel() {
    val offerEntity = MutableLiveData<OfferEntity>()
    val currentStep = MutableLiveData<Int>()
    /**
     * onOfferDetailsLoaded overwrites this with 3 for types 2 and 3 and with 2 for type 10.
     * reportStep submits once a step reaches this count.
     */
    val stepCount = MutableLiveData<Int>().apply {
        value = 2 // 默认为两步
    }

    /**
     * Set by onOfferStarted and cleared by reportStep for any step other than 0.
     */
    private var firstStart = false
    val stepOneStatus = MutableLiveData<TaskStatus>().apply {
        value = TaskStatus.UN_START
    }
    val stepTwoStatus = MutableLiveData<TaskStatus>().apply {
        value = TaskStatus.UN_START
    }
    val stepThreeStatus = MutableLiveData<TaskStatus>().apply {
        value = TaskStatus.UN_START
    }

    /**
     * The companion posts DismissedReward, SubmittedReward, EarnedReward or FailedReward here for
     * the screen to show.
     */
    val showDialogByType = MutableLiveData<RewardState>().apply {
        value = PendingReward.INSTANCE
    }
    val finishAct = MutableLiveData<Boolean>().apply {
        value = false
    }
    val btnText = MutableLiveData<String>().apply {
        value = TaskApp.instance.getString(R.string.start_earn)
    }

    /**
     * Screenshot URLs. submitOffer and executeStep need at least one per img_example entry before
     * they go on.
     */
    private val upLoadImages = arrayListOf<String>()

    fun isFirstStart(): Boolean {
        return firstStart
    }

    var submitBean: SubmitBean? = null

    /**
     * Removing first keeps a single chain of ticks running, so repeated calls don't make
     * counterDownTimer drop twice per second.
     */
    fun openOfferUrl() {
        EventTracker.trackEvent("task_jump_out")
        // 先移除已安排的任务
        handler.removeCallbacks(runnable)
        // 再次安排任务
        handler.post(runnable)
        OfferHelper.openUrl(context = TaskApp.instance, url = offerEntity.value?.app_url)
    }

    fun launchOfferApp() {
        OfferHelper.launchApp(context = TaskApp.instance, packageName = offerEntity.value?.package_name)
    }

    fun removeUploadImage(upLoadImageUrl: String) {
        upLoadImages.remove(upLoadImageUrl)
    }

    /**
     * Saves the step, then sets currentStep, then reports the step only if it moves forward.
     * Replaying a step that is already saved therefore doesn't reach reportStep. currentStep uses
     * setValue (main thread only), while the statuses are posted and arrive later.
     */
    fun updateStepStatus(step: Int) {
        val oldStep = OfferHelper.getOfferStep(offerEntity.value?.no)
        Log.e("xxxxx oldStep  step", "$oldStep  $step")

        OfferHelper.saveOfferStep(step, offerEntity.value?.no)
        currentStep.value = step
        // Example: saved step 1, new step 2, so reportStep(2) runs and finds currentStep already
        // at 2.
        if (oldStep < step) {
            reportStep(step)
        }
        // Step k means the first k steps are done and step k+1 is in progress; -1 means none has
        // started. Values outside -1..3 leave the statuses as they are.
        when (step) {
            -1 -> {
                stepOneStatus.postValue(TaskStatus.UN_START)
                stepTwoStatus.postValue(TaskStatus.UN_START)
                stepThreeStatus.postValue(TaskStatus.UN_START)
            }

            0 -> {
                stepOneStatus.postValue(TaskStatus.PROGRESS)
                stepTwoStatus.postValue(TaskStatus.UN_START)
                stepThreeStatus.postValue(TaskStatus.UN_START)
            }

            1 -> {
                stepOneStatus.postValue(TaskStatus.DONE)
                stepTwoStatus.postValue(TaskStatus.PROGRESS)
                stepThreeStatus.postValue(TaskStatus.UN_START)
            }

            2 -> {
                stepOneStatus.postValue(TaskStatus.DONE)
                stepTwoStatus.postValue(TaskStatus.DONE)
                stepThreeStatus.postValue(TaskStatus.PROGRESS)
            }

            3 -> {
                stepOneStatus.postValue(TaskStatus.DONE)
                stepTwoStatus.postValue(TaskStatus.DONE)
                stepThreeStatus.postValue(TaskStatus.DONE)
            }

            else -> {

            }
        }
    }

    /**
     * The one pending advance that startCountdown schedules and stopCountdown removes.
     */
    private var runnableCT: Runnable? = null
    private val handlerCT = Handler(android.os.Looper.getMainLooper())
    /**
     * Opens the offer's app, then advances to the next step after counterDownTimer seconds. A
     * timer of 0 or less fires on the next loop pass, since Handler treats a negative delay as
     * zero.
     */
    fun startCountdown() {
        val offerEntity = offerEntity.value
        offerEntity?.apply {
            OfferHelper.openApp(TaskApp.instance, offerEntity.package_name)
            fa_num
            Log.e("xxxxx-counterDownTimer=", "$counterDownTimer")
            // The target step is fixed when the countdown is scheduled, not when it fires.
            val nextStep = (currentStep.value ?: 0) + 1
            runnableCT = object : Runnable {
                override fun run() {
                    updateStepStatus(nextStep)
                    stopCountdown()
                }
            }
            handlerCT.postDelayed(runnableCT!!, counterDownTimer * 1000L)
        }
    }

    fun stopCountdown() {
        runnableCT?.let { handlerCT.removeCallbacks(it) }
    }

    /**
     * The OfferCompleted event and the auto_jump_task flag are set before the image check, so they
     * happen even when the upload is refused.
     */
    fun submitOffer() {
        EventBus.getDefault().post(OfferCompleted())
        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)
        val offerNo = offerEntity.value!!.no
        if (offerEntity.value!!.img_example.size > upLoadImages.size) {
            ToastUtil.show(TaskApp.instance.getString(R.string.image_is_empty))
        } else {
            // Joins the URLs with "|", with no separator at the ends: ["a", "b"] becomes "a|b".
            val urlBuilder = StringBuilder()

            for (imageUrl in upLoadImages) {
                if (urlBuilder.isNotEmpty()) {
                    urlBuilder.append("|")
                }
                urlBuilder.append(imageUrl)
            }
            ApiClient.uploadTaskImage(offerNo,
                urlBuilder.toString(),
                TaskViewModelCallback(this, 0))
        }
    }

    /**
     * Step 0 only logs. Any other step clears firstStart and tracks an event. Then, for a step
     * count of 2 or 3, a step below the count loads the next page using currentStep as the index,
     * and a step at or above it submits.
     */
    fun reportStep(step: Int) {
        Log.e("xxxxx  stepCountValue=", "${stepCount.value}")
        stepCount.value?.let { stepCountValue ->
            Log.e("xxxxx  stepCountValue=", "$stepCountValue")
            if (step != 0) {
                firstStart = false
                when (step) {
                    1 -> {
                        EventTracker.trackEvent("star_submit_step1")
                    }
                    2 -> {
                        EventTracker.trackEvent("star_submit_step2")
                    }
                    3 -> {
                        EventTracker.trackEvent("star_submit_step3")
                    }
                }
                // Example: count 3, step 2 fetches page index 2, while step 3 calls submitOffer.
                // Any other count only tracks.
                if (stepCountValue == 2 || stepCountValue == 3) {
                    if (step < stepCountValue) {
                        val offerNo = offerEntity.value!!.no
                        ApiClient.fetchPageByIndex(offerNo = offerNo,
                            index = currentStep.value!!,
                            callback = TaskViewModelCallback(this, 1))
                    } else {
                        submitOffer()
                    }
                }
            }
        }
    }

    fun addUploadImage(upLoadImageUrl: String) {
        upLoadImages.add(upLoadImageUrl)
    }

    fun isAppInstalled(): Boolean {
        return OfferHelper.isAppInstalled(TaskApp.instance, offerEntity.value?.package_name)
    }

    /**
     * Re-checks the current step, e.g. on returning to the screen. Before details are loaded, or
     * when the step is null, -1, 2 or 3, it does nothing.
     */
    fun checkCurrentStep() {
        ViewFinder.log("xxxxx-checkCurrentStep", "${currentStep.value}")

        offerEntity.value?.apply {
            when (currentStep.value) {
                null -> {
                }
                -1 -> {

                }

                0 -> {
                    if (isAppInstalled()) {
                        when (type) {
                            2 -> {
                                updateStepStatus(1)
                            }
                            3 -> {
                                updateStepStatus(1)
                            }
                            10 -> {
                                updateStepStatus(1)
                            }
                        }
                    }
                }

                1 -> {
                    if (type == 10) {
                        val offerNo = offerEntity.value!!.no
                        ApiClient.checkTaskCallback(offerNo,
                            TaskViewModelCallback(this@FiveStarReviewViewModel, 2))
                    }
                    when (type) {
                        2 -> {
                            // -99 is the field's starting value, so this requires a timer that was
                            // set and has then run down to 0.
                            if (counterDownTimer > -99 && counterDownTimer <= 0) {
                                updateStepStatus(2)
                            }
                        }
                        else -> {

                        }
                    }
                }

                2 -> {

                }

                3 -> {

                }

            }
        }
    }


    /**
     * Runs the action of the main button for the current step. Steps 3 and above do nothing.
     */
    fun executeStep() {
        Log.e("xxxxx executeStep", "${currentStep.value}")

        when (currentStep.value) {
            -1 -> {
                offerEntity.value?.apply {
                    val offerNo = no
                    if (isAppInstalled()) {
                        ApiClient.fetchDetailsByNo(offerNo = offerNo,
                            callback = TaskViewModelCallback(this@FiveStarReviewViewModel, 3))
                    } else {
                        ApiClient.fetchTaskStatus(offerNo = offerNo,
                            callback = TaskOfferCallback(this@FiveStarReviewViewModel,
                                offerNo,
                                1))
                    }
                }
            }

            0 -> {
                offerEntity.value?.apply {
                    if (isAppInstalled()) {
                        EventTracker.trackEvent("offer_download_succ1")
                        if (type == 3) {
                            startCountdown()
                        } else {
                            updateStepStatus(1)
                        }
                    } else {
                        openOfferUrl()
                    }
                }
            }

            1 -> {
                offerEntity.value?.apply {
                    when (type) {
                        3 -> {
                            showDialogByType.postValue(DismissedReward.INSTANCE)
                        }
                        2 -> {
                            if (offerEntity.value != null) {
                                if (isAppInstalled()) {
                                    startCountdown()
                                } else {
                                    openOfferUrl()
                                }
                            }
                        }
                        10 -> {
                            OfferHelper.openApp(TaskApp.instance, package_name)
                        }
                    }
                }
            }

            // Requires as many uploads as example images. reportStep(3) then submits for a step
            // count of 2 or 3 alike, without moving currentStep.
            2 -> {
                Log.e("xxxxx  上传图片长度对比", "${offerEntity.value!!.img_example.size}  ${upLoadImages.size}")
                if (offerEntity.value!!.img_example.size > upLoadImages.size) {
                    ToastUtil.show(TaskApp.instance.getString(R.string.image_is_empty))
                } else {
                    reportStep(3)
                }
            }

            3 -> {

            }

            else -> {

            }
        }
        Log.e("xxxxx executeStep-End", "${currentStep.value}")
    }

    private val handler: Handler = Handler(android.os.Looper.getMainLooper())
    /**
     * Seconds left. It stays at -99 until onOfferDetailsLoaded sets full_time, and runnable counts
     * it down.
     */
    private var counterDownTimer = -99


    /**
     * Example: starting from 3, it ticks to 2, 1, 0 over three seconds and then stops rescheduling
     * itself.
     */
    private val runnable = object : Runnable {
        override fun run() {
            // 每秒倒计时一次，到 0 为止
            if (counterDownTimer > 0) {
                counterDownTimer--
                handler.postDelayed(this, 1000)
            }
        }
    }

    companion object {
        // The countdown as CountdownTicker and StepOneRewardChecker read and step it
        @JvmStatic fun getCounterDownTimer(viewModel: FiveStarReviewViewModel) = viewModel.counterDownTimer
        @JvmStatic fun setCounterDownTimer(viewModel: FiveStarReviewViewModel, value: Int) { viewModel.counterDownTimer = value }
        @JvmStatic fun getHandler(viewModel: FiveStarReviewViewModel) = viewModel.handler

        @JvmStatic
        fun onOfferDetailsLoaded(viewModel: FiveStarReviewViewModel, offerNo: String?, it: OfferEntity) {
            when (it.type) {
                2, 3 -> viewModel.stepCount.value = 3
                10 -> viewModel.stepCount.value = 2
            }
            viewModel.offerEntity.value = it
            Log.e("xxxxx offerEntity.value?.is_get", "${viewModel.offerEntity.value?.is_get}")
            val isGet = viewModel.offerEntity.value?.is_get ?: 0
            Log.e("xxxxx-isStart-isGet", "$isGet")
            val step: Int
            // A saved step is restored. Because it equals the stored value, updateStepStatus does
            // not report it again.
            if (isGet == 1) {
                step = OfferHelper.getOfferStep(offerNo)
                viewModel.checkCurrentStep()
            } else {
                OfferHelper.clearOfferStep(offerNo)
                step = -1
            }
            Log.e("xxxxx", "initCurrentStep  $step")
            viewModel.updateStepStatus(step)
            // The timer is set after the step update, so a restored step 1 is not advanced here by
            // a stale value.
            viewModel.counterDownTimer = it.full_time
        }

        @JvmStatic
        fun onOfferSubmitted(viewModel: FiveStarReviewViewModel, it: SubmitBean) {
            EventTracker.trackEvent("Offer_submit_1")
            EventTracker.trackEvent("Offer_submit_1_new")
            // Saving the final step first makes oldStep equal step inside updateStepStatus, so
            // reportStep isn't called and submitOffer is not triggered again.
            OfferHelper.saveOfferStep(viewModel.stepCount.value!!, viewModel.offerEntity.value?.no)
            viewModel.updateStepStatus(viewModel.stepCount.value!!)
            viewModel.submitBean = it
            viewModel.showDialogByType.value = SubmittedReward
        }

        @JvmStatic
        fun onStepRewarded(viewModel: FiveStarReviewViewModel, it: StepReward) {
            viewModel.showDialogByType.value = EarnedReward(it.reward)
        }

        @JvmStatic
        fun onOfferStarted(viewModel: FiveStarReviewViewModel, offerNo: String?, it: OfferStartEntity) {
            viewModel.firstStart = true
            viewModel.offerEntity.value?.let { entity ->
                InstallWatcher.getInstance()?.addWatch(WatcherBean(entity.package_name, offerNo ?: entity.no, entity.step_one_reward,
                    entity.type, entity.name, entity.icon))
            }
            EventTracker.trackEvent("Offer_get_1")
            viewModel.offerEntity.value?.task_time_out = it.limit_time
            viewModel.updateStepStatus(0)
            viewModel.offerEntity.value?.app_url = it.app_url
            viewModel.openOfferUrl()
            EventBus.getDefault().post(OfferStarted())
        }

        @JvmStatic
        fun onTaskCallback(viewModel: FiveStarReviewViewModel, it: TaskCallback) {
            if (it.flag == 1) {
                viewModel.submitOffer()
                return
            }
            viewModel.showDialogByType.value = FailedReward
        }

        @JvmStatic
        fun onTaskFinished(viewModel: FiveStarReviewViewModel, it: Any) {
            EventBus.getDefault().post(OfferStarted())
            viewModel.finishAct.value = true
        }
    }

}
