/*
 * Runs a step-by-step offer task page. loadOffer fills offerEntity and restores or clears the step
 * saved under the offer number. updateStep persists each step, maps it onto the three step
 * statuses and, on a forward move, asks the server for the next step. The on… methods apply server
 * results, checkAutoAdvance moves steps 0 and 1 on, and submit sends the uploaded image URLs;
 * loadOffer must finish before startTimer, which counts from the full_time set there.
 */
package com.zenlerix.mone.task.act.seventeen

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.tools.OfferHelper

class OfferTaskViewModel : FaqViewModel() {

    /**
     * The running timer, kept so that a restart or cancelCountDown can stop it; counterDownTimer
     * below holds the seconds left.
     */
    private var countDownTimer: CountDownTimer? = null

    val btnText = MutableLiveData<String>().apply { value = TaskApp.instance.getString(R.string.start_earn) }

    val offerEntity = MutableLiveData<OfferEntity>()
    val currentStep = MutableLiveData<Int>()
    /**
     * Defaults to 2. onOfferLoaded sets 3 for type 3 and 2 for type 10; other types, such as 17,
     * keep the current value.
     */
    val stepCount = MutableLiveData<Int>().apply { value = 2 }

    val stepOneStatus = MutableLiveData<TaskStatus>().apply { value = TaskStatus.UN_START }
    val stepTwoStatus = MutableLiveData<TaskStatus>().apply { value = TaskStatus.UN_START }
    val stepThreeStatus = MutableLiveData<TaskStatus>().apply { value = TaskStatus.UN_START }

    /**
     * Holds a marker object such as NoDialog, StepOneDialog or SubmittingDialog, or a CoinReward
     * carrying a reward amount.
     */
    val showDialogByType = MutableLiveData<Any>().apply { value = NoDialog }
    /**
     * Image URLs in upload order. Duplicates are kept, removeUploadImage drops only the first
     * match, and submit needs at least as many URLs as step2_img_example has.
     */
    private val upLoadImages = ArrayList<String>()
    /**
     * Seconds left on the offer timer. -99 means no offer has loaded yet, so checkAutoAdvance can
     * tell "not loaded" apart from "ran out" (0).
     */
    private var counterDownTimer = -99
    var firstStart = false
        private set
    var submitBean: SubmitBean? = null
        private set
    val finishAct = MutableLiveData<Boolean>().apply { value = false }

    /** The page's name for [finishAct]: true closes TaskSeventeenActivity. */
    val isCompleted: MutableLiveData<Boolean> get() = finishAct

    /** The submission's reward record, set once the screenshots are accepted. */
    val rewardRecord: SubmitBean? get() = submitBean

    fun loadOffer(offerNo: String) {
        ApiClient.queryOfferStatus(offerNo) { onOfferLoaded(offerNo, it) }
    }

    // Counts the offer's full_time (seconds) down while the page is shown, then checks whether the step moves on
    fun startTimer() {
        // Does nothing before loadOffer (-99) or when no time is left; for example, full_time 0
        // never starts a timer.
        if (counterDownTimer <= 0) return
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(counterDownTimer * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Truncates, so 29 600 ms left stores 29, and a restarted timer resumes from the
                // whole seconds left.
                counterDownTimer = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                counterDownTimer = 0
                checkAutoAdvance()
            }
        }.start()
    }

    fun onSubmitSuccess(bean: SubmitBean) {
        EventTracker.trackEvent("web_submit_step2")
        LoadingDialog.dismiss()
        submitBean = bean
        // Marks the last step. With 3 steps, step 3 sets every status to DONE; with 2 steps, step
        // 2 leaves the third status in PROGRESS. Steps of 2 or more never trigger requestStep.
        updateStep(stepCount.value!!)
        showDialogByType.value = SubmitSuccessDialog
    }

    /**
     * Fields are set on the loaded offer only if one exists. updateStep(0) sends no request,
     * because requestStep ignores step 0.
     */
    fun onOfferStarted(start: OfferStartEntity) {
        firstStart = true
        offerEntity.value?.task_time_out = start.limit_time
        offerEntity.value?.is_get = 1
        updateStep(0)
        offerEntity.value?.app_url = start.app_url
        showDialogByType.postValue(StepOneDialog)
        org.greenrobot.eventbus.EventBus.getDefault().post(OfferStarted())
    }

    fun onAlreadyExist(obj: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().post(OfferStarted())
        finishAct.value = true
        ToastUtil.showToast(R.string.app_already_exist)
    }

    fun onTaskCallback(callback: TaskCallback) {
        if (callback.flag == 1) {
            submit()
        } else showDialogByType.value = TaskCheckFailedDialog
    }

    fun onOfferLoaded(offerNo: String, offer: OfferEntity) {
        when (offer.type) {
            3 -> {
                stepCount.value = 3
            }

            10 -> {
                stepCount.value = 2
            }
        }
        // Set before updateStep, because updateStep saves the step under offerEntity's no.
        offerEntity.value = offer
        // A started offer (is_get 1) resumes its saved step; otherwise the saved step is cleared
        // and the page starts at -1.
        val step = if (offerEntity.value?.is_get == 1) {//已开始
            OfferHelper.getSavedStep(offerNo)
        } else {
            OfferHelper.resetSavedStep(offerNo)
            -1
        }
        updateStep(step)
        counterDownTimer = offer.full_time
    }

    fun onStepReward(reward: StepReward) {
        showDialogByType.value = CoinReward(reward.reward)
        EventTracker.trackEvent("web_submit_step1")
    }

    fun openOfferApp() {
        EventTracker.trackEvent("task_jump_out")
        OfferHelper.openApp(TaskApp.instance, offerEntity.value?.app_url)
    }

    fun removeUploadImage(upLoadImageUrl: String) {
        upLoadImages.remove(upLoadImageUrl)
    }

    /**
     * The old step is read before saveStep overwrites it, so a request goes out only on a forward
     * move to a step below 2. Because requestStep ignores 0, in practice only reaching step 1 from
     * an earlier step (e.g. 0 → 1) asks the server. Steps outside -1..3 change no status.
     */
    fun updateStep(step: Int) {
        val oldStep = OfferHelper.getSavedStep(offerEntity.value?.no)
        Log.e("xxxxx oldStep  step", "$oldStep  $step")
        OfferHelper.saveStep(step, offerEntity.value?.no)
        currentStep.value = step
        if (oldStep < step && step < 2) {
            requestStep(step)
        }
        // Each step marks earlier statuses DONE, its own PROGRESS and later ones UN_START; step 3
        // marks all DONE. postValue applies them later, on the main thread.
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
        }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    fun submit() {
        // The flag is written before the image check, so it is set even when submit stops there.
        // offerEntity must be loaded, or the !! throws.
        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)
        val no = offerEntity.value!!.no
        if (offerEntity.value!!.step2_img_example.size > upLoadImages.size) {
            ToastUtil.showToast(TaskApp.instance.getString(R.string.image_is_empty))
            return
        }
        EventTracker.trackEvent("Offer_submit_4")
        showDialogByType.value = SubmittingDialog
        var submitText = ""
        // Joins the URLs with '|': [a, b, c] gives "a|b|c", and no uploads give an empty string.
        for (image in upLoadImages) {
            submitText = if (submitText.isEmpty()) image else "$submitText|$image"
        }
        ApiClient.uploadTaskImage(no, submitText, TaskSeventeenCallbackHandler(this, 1))
    }

    /**
     * Returns at once for step 0, or when stepCount is neither 2 nor 3. Below stepCount it fetches
     * the page for currentStep's value, not for serverStep; otherwise it submits. For example,
     * stepCount 2 with serverStep 2 submits, while stepCount 3 with serverStep 2 fetches.
     */
    fun requestStep(serverStep: Int) {
        Log.e("xxxxx  stepCountValue=", stepCount.value.toString())
        stepCount.value?.let {
            Log.e("xxxxx  stepCountValue=", it.toString())
            if (serverStep == 0 || (it != 2 && it != 3)) return
            if (serverStep < it) {
                val offerNo = offerEntity.value!!.no
                ApiClient.fetchPageByIndex(
                    currentStep.value!!,
                    offerNo,
                    TaskSeventeenCallbackHandler(this, 2)
                )//请求步骤
            } else {//提交信息
                submit()
            }
        }
    }

    fun addUploadImage(upLoadImageUrl: String) {
        upLoadImages.add(upLoadImageUrl)
    }

    /**
     * At step 0, an installed offer app moves type 10 to step 1 at once, but type 3 only once the
     * offer has loaded and its timer has reached 0. At step 1, a type 10 offer asks the server for
     * its state. Other steps or types, or no loaded offer, do nothing.
     */
    fun checkAutoAdvance() {
        offerEntity.value?.let { offer ->
            when (currentStep.value) {
                0 -> {
                    if (OfferHelper.isAppInstalled(
                            TaskApp.instance,
                            offerEntity.value?.package_name
                        )
                    ) when (offer.type) {

                        10 -> {
                            updateStep(1)
                        }

                        3 -> if (counterDownTimer > -99 && counterDownTimer <= 0) {
                            updateStep(1)
                        }
                    }
                }

                1 -> {
                    if (offer.type == 10) {
                        val offerNo = offerEntity.value!!.no
                        ApiClient.fetchOfferState(offerNo, TaskSeventeenCallbackHandler(this, 0))
                    }
                }
            }
        }
    }

    /**
     * currentStep must be set, or the !! in the log throws. At -1, an installed app leads to
     * fetchDetailsByNo, and otherwise to fetchTaskStatus; steps 0 and 1 act only for type 17.
     */
    fun executeStep() {
        Log.e("xxxxx executeStep", currentStep.value!!.toString())
        when (currentStep.value) {
            -1 -> {
                offerEntity.value?.let {
                    val offerNo = it.no
                    if (OfferHelper.isAppInstalled(
                            TaskApp.instance,
                            offerEntity.value?.package_name
                        )
                    ) {
                        ApiClient.fetchDetailsByNo(
                            offerNo,
                            TaskSeventeenCallbackHandler(this, 4)
                        )
                    } else {
                        EventTracker.trackEvent("Offer_get_4")
                        ApiClient.fetchTaskStatus(
                            offerNo,
                            TaskSeventeenCallbackHandler(this, 3)
                        )
                    }
                }
            }

            0 -> {
                if (offerEntity.value?.type == 17) showDialogByType.postValue(
                    StepOneDialog
                )
            }

            1 -> {
                if (offerEntity.value?.type == 17) {//提交该任务需要上传图片
                    Log.e(
                        "xxxxx  上传图片长度对比",
                        "${offerEntity.value!!.step2_img_example.size}  ${upLoadImages.size}"
                    )
                    Log.e(
                        "xxxxx  上传图片长度对比",
                        "${offerEntity.value!!.step2_img_example.size > upLoadImages.size}"
                    )
                    if (offerEntity.value!!.step2_img_example.size > upLoadImages.size) {//未上传全部示例图片时提示
                        ToastUtil.showToast(TaskApp.instance.getString(R.string.image_is_empty))
                    } else {
                        // With type 17's default of 2 steps, requestStep(2) submits; with 3 steps
                        // it fetches a page instead.
                        requestStep(2)
                    }
                }
            }
        }
        Log.e("xxxxx executeStep-End", currentStep.value!!.toString())
    }
}
