/*
 * Runs one offer task page through its steps and exposes each piece of page state as LiveData for
 * the screen to observe. fetchTask asks the server for the offer, and handler callbacks come back
 * into the onOffer… methods. Those methods load the offer, start it, reward a step or submit it.
 * updateStep is the single place that moves currentStep: it persists the step per offer number,
 * may call the server for the next page or submit, and maps the step onto three status fields.
 * executeStep (the button) and checkCurrentStep decide which step comes next from install state,
 * offer type and counterDownTimer.
 */
package com.zenlerix.mone.task.act.taskapi

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.AutoTask
import com.zenlerix.mone.task.bean.Notification
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.PlayStoreJumpGuideDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.LogUtil
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.track.InstallWatcher
import com.zenlerix.mone.task.track.WatcherBean
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import runnables.CountdownRunnable
import com.zenlerix.mone.task.tools.OfferHelper
import app.dispatch.PlayStoreCompleteCallback

/**
 * Extends FaqViewModel; offerEntity must be set by onOfferLoaded before most other methods are
 * called, since several of them cast it to a non-null OfferEntity.
 */
class TaskTenViewModel : FaqViewModel() {

    val offerEntity = MutableLiveData<OfferEntity>()
    /**
     * Step index: -1 not taken, 0 taken, then up to stepCount; it stays unset until onOfferLoaded
     * calls updateStep.
     */
    val currentStep = MutableLiveData<Int>()
    /**
     * Offer type 10 sets 2 and type 3 sets 3; any other type keeps the previous value, which
     * starts at 2.
     */
    val stepCount = MutableLiveData<Int>().apply { setValue(2) }
    /**
     * The three status fields are written only by updateStep, always with postValue, so observers
     * see them after the main thread runs.
     */
    val stepOneStatus = MutableLiveData<TaskStatus>().apply { setValue(TaskStatus.UN_START) }
    val stepTwoStatus = MutableLiveData<TaskStatus>().apply { setValue(TaskStatus.UN_START) }
    val stepThreeStatus = MutableLiveData<TaskStatus>().apply { setValue(TaskStatus.UN_START) }
    /**
     * Holds DialogHide, CoinReward, DialogButtonListener or DialogLoading, chosen by the method
     * that sets it.
     */
    val showDialogByType = MutableLiveData<Any>().apply { setValue(DialogHide) }
    val finishAct = MutableLiveData<Boolean>().apply { setValue(false) }
    val btnText = MutableLiveData<String>().apply { setValue(TaskApp.instance.getString(R.string.start_earn)) }
    val notCallbackData = MutableLiveData<Any?>()
    var submitBean: SubmitBean? = null
    /**
     * Image URLs collected for submitOffer, which needs at least as many as the offer's
     * img_example list.
     */
    private val upLoadImages = mutableListOf<String>()
    /**
     * Set in onOfferStarted; updateStep clears it on the first forward move to a nonzero step.
     */
    private var firstStart = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Copied from full_time on load and readable or writable through the companion; the initial
     * -99 fails the "> -99" checks, so timer-gated advances wait until a real value at or below
     * zero is stored.
     */
    internal var counterDownTimer = -99
    private var taskNo = ""
    private var isAutoTask = false

    /**
     * elapsedRealtime milliseconds of the last checkOfferFlag call made from checkCurrentStep,
     * used as a 5 second throttle.
     */
    private var lastCheckOfferFlagAt = 0L

    fun sendAutoTask() {
        EventBus.getDefault().post(AutoTask((offerEntity.value as OfferEntity).no, (offerEntity.value as OfferEntity).package_name))
    }

    /**
     * The argument is not read; the offer is announced as started, the page is closed and an
     * "already exists" toast is shown.
     */
    fun onAlreadyExist(t: Any) {
        EventBus.getDefault().post(OfferStarted())
        finishAct.setValue(true)
        ToastUtil.showRes(R.string.app_already_exist)

    }

    /**
     * The reward dialog shows at once, and OfferStartEntity is posted on the main looper one
     * second later.
     */
    fun onStepOneRewarded(callback: StepReward) {
        EventTracker.trackEvent("API_submit_step1")
        showDialogByType.setValue(CoinReward(callback.reward))
        val eventBus = EventBus.getDefault()
        Handler(Looper.getMainLooper()).postDelayed({
            eventBus.post(OfferStartEntity())
        }, 1000L)
    }

    /**
     * Flag 1 goes straight to submitOffer; any other flag only shows the button dialog.
     */
    fun onTaskCallback(callback: TaskCallback) {
        if (callback.flag == 1) {
            submitOffer()
        } else {
            showDialogByType.setValue(DialogButtonListener)
        }
    }

    /**
     * offerEntity is set before updateStep because updateStep reads its no to load and save the
     * stored step.
     */
    fun onOfferLoaded(id: String, entity: OfferEntity) {
        when (entity.type) {
            10 -> stepCount.setValue(2)
            3 -> stepCount.setValue(3)
        }
        offerEntity.setValue(entity)
        // Example: is_get 1 with stored step 2 gives 2; is_get 1 with stored -1 gives 0; is_get 0
        // or null clears the stored step and gives -1. A restored step equals the stored one, so
        // updateStep sees no forward move and makes no server call.
        val stepFlag =
            (offerEntity.value as OfferEntity?)?.is_get
                ?.takeIf { it == 1 }
                ?.let { OfferHelper.getStep(id).takeIf { r -> r != -1 } ?: 0 }
                ?: run { OfferHelper.clearStep(id); -1 }
        updateStep(stepFlag)
        this.counterDownTimer = entity.full_time
        this.isAutoTask = entity.auto_task_flag == 1
        // Auto tasks are announced only for an offer already taken; checkCurrentStep may then
        // advance at once if the app is installed.
        if (isAutoTask && entity.is_get==1) {
            EventBus.getDefault().post(AutoTask(entity.no, entity.package_name))
        }
        checkCurrentStep()
    }

    /**
     * The order matters: app_url is copied onto the offer before jumpOutToApp reads it, and step 0
     * is set before the install watcher is registered.
     */
    fun onOfferStarted(offerId: String, entity: OfferStartEntity) {
        if (MMKV.defaultMMKV().getString("NEWTASK", "")!!.contains(offerId)) {
            EventTracker.trackEvent("newbie_task_startsuccess")
        }
        firstStart = true
        (offerEntity.value as OfferEntity?)?.let {
            it.task_time_out = entity.limit_time
        }
        updateStep(0)
        EventTracker.trackEvent("Offer_get_6")
        (offerEntity.value as OfferEntity?)?.app_url = entity.app_url
        jumpOutToApp()
        (offerEntity.value as OfferEntity?)?.run {
            InstallWatcher.getInstance()?.addWatch(
                WatcherBean(
                    packageName = package_name,
                    no = offerId,
                    stepReward = step_one_reward,
                    type = type,
                    name = name,
                    icon = icon
                )
            )
        }
        EventBus.getDefault().post(OfferStarted())
        if (isAutoTask) {
            // Uses the calling thread's looper, so this must run on a thread that has one; the app
            // opens 500 ms later.
            Handler(Looper.myLooper()!!).postDelayed({
                (offerEntity.value as OfferEntity?)?.run {
                    OfferHelper.openApp(TaskApp.instance, this.package_name)
                }
            }, 500)
        }
    }

    /**
     * Moves the step to stepCount, then shows the whole offer reward; auto tasks also post a stop
     * AutoTask and a reward Notification.
     */
    fun onOfferSubmitted(entity: SubmitBean) {
        this.submitBean = entity
        EventBus.getDefault().post(OfferCompleted())
        updateStep(stepCount.value as Int)
        showDialogByType.setValue(CoinReward((offerEntity.value as OfferEntity).reward))
        if (isAutoTask) {
            Log.e("xxxxx", "EventBus.getDefault().post(AutoTask(")
            EventBus.getDefault().post(AutoTask((offerEntity.value as OfferEntity).no, (offerEntity.value as OfferEntity).package_name, false))
            EventBus.getDefault().post(Notification((offerEntity.value as OfferEntity?)?.reward))
        }
        if (MMKV.defaultMMKV().getString("NEWTASK", "")!!.contains(taskNo)) {
            EventTracker.trackEvent("newbie_task_complete")
        }


    }

    /**
     * Only a 200 response publishes its data; other codes leave notCallbackData unchanged.
     */
    fun onNotCallbackData(response: BaseResponse<*>) {
        if (response.code == 200) {
            notCallbackData.setValue(response.data)
        }
    }


    /**
     * taskNo is kept for the newbie event checks in updateStep, onOfferSubmitted and executeStep.
     */
    fun fetchTask(taskNo: String) {
        this.taskNo = taskNo
        ApiClient.queryOfferStatus(taskNo, TaskApiOfferHandler(this, taskNo))

    }

    /**
     * Opens the offer's app_url, which onOfferStarted fills from the start response.
     */
    fun jumpOutToApp() {
        EventTracker.trackEvent("task_jump_out")

        OfferHelper.openUrl(TaskApp.instance, (offerEntity.value as OfferEntity?)?.app_url)
    }

    fun openInstalledApp() {
        OfferHelper.launchInstalledApp(TaskApp.instance, (offerEntity.value as OfferEntity?)?.package_name)
    }

    fun removeUploadImage(url: String) {
        upLoadImages.remove(url)
    }

    /**
     * Repeating the current step returns at once, so status fields and server calls fire only on
     * change.
     */
    fun updateStep(value: Int) {
        if (currentStep.value == value) return
        // The stored step is read before the new one is saved, and forward moves are detected
        // against it.
        val lastStep = OfferHelper.getStep((offerEntity.value as OfferEntity?)?.no)
        OfferHelper.saveStep(value, (offerEntity.value as OfferEntity?)?.no)
        // currentStep is set before the block below, which passes it to fetchPageByIndex.
        currentStep.setValue(value)
        /** TaskStep Progress *//* =============================================== */
        if (lastStep < value) {
            LogUtil.logPair("xxxxx  stepCountValue=", stepCount.value.toString())
            (stepCount.value as Int?)?.let {
                LogUtil.logPair("xxxxx  stepCountValue=", it.toString())
                if (value != 0) {
                    firstStart = false
                    if (it == 3 || it == 2) {
                        if (value < it) {
                            ApiClient.fetchPageByIndex(
                                currentStep.value as Int, (offerEntity.value as OfferEntity).no, TaskApiResultHandler(
                                    this,
                                    0
                                )
                            )
                        } else {
                            submitOffer()
                        }
                    }
                }
            }
        }
        // Steps outside -1..3 are saved and set but leave the status fields as they were.
        when (value) {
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
                // The newbie event is keyed on whether the saved NEWTASK string contains taskNo.
                if (MMKV.defaultMMKV().getString("NEWTASK", "")!!.contains(taskNo)) {
                    EventTracker.trackEvent("newbie_task_submit1")
                }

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

    /**
     * The auto_jump_task flag is written before the image check, so it is set even when the submit
     * stops early.
     */
    fun submitOffer() {
        LogUtil.log("TaskTenViewModel----submitOffer")
        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)
        val offerId = (offerEntity.value as OfferEntity).no
        // Example: two example images and one upload shows the empty-image toast and returns
        // without a request.
        if ((offerEntity.value as OfferEntity).img_example.size > upLoadImages.size) {
            ToastUtil.showText(TaskApp.instance.getString(R.string.image_is_empty))
            return
        }
        EventTracker.trackEvent("API_submit_step2")
        EventTracker.trackEvent("Offer_submit_6")
        // Example: ["a", "b"] is sent as "a|b"; results return to TaskApiResultHandler with code
        // 1.
        val requestContent = upLoadImages.joinToString("|")

        ApiClient.uploadTaskImage(
            offerId, requestContent, TaskApiResultHandler(this, 1)
        )
    }

    /**
     * Duplicates are kept, and removeUploadImage removes only the first matching entry.
     */
    fun addUploadImage(url: String) {
        upLoadImages.add(url)
    }

    fun isAppInstalled(): Boolean =
        OfferHelper.isAppInstalled(TaskApp.instance, (offerEntity.value as OfferEntity?)?.package_name)

    /**
     * Only steps 0 and 1 are handled; other steps do nothing.
     */
    fun checkCurrentStep() {
        Log.e("xxxxx--checkCurrentStep", "currentStep.value=${currentStep.value}")
        (offerEntity.value as OfferEntity?)?.run {
            when (currentStep.value) {
                // Installed type 10 moves to step 1, and an auto task with an expired counter goes
                // on to step 2 in the same call; installed type 3 moves only once the counter has
                // expired.
                0 -> {
                    if (isAppInstalled()) {
                        if (type == 10) {
                            updateStep(1)
                            if (isAutoTask) {
                                if (counterDownTimer > -99 && counterDownTimer <= 0) {
                                    updateStep(2)
                                }
                            }
                        } else if (type == 3) {
                            if (counterDownTimer > -99 && counterDownTimer <= 0) {
                                updateStep(1)
                            }
                        }
                    }
                }

                1 -> {
                    if (this.type == 10) {
                        val currentTime = SystemClock.elapsedRealtime()
                        // Example: last check at 10_000 and now 13_000 skips; at 15_000 it checks.
                        // The time is recorded even when checkOfferFlag then skips because the
                        // counter has not expired.
                        if (currentTime - lastCheckOfferFlagAt >= 5_000) {
                            lastCheckOfferFlagAt = currentTime
                            checkOfferFlag()
                        }
                    }
                }


            }
        }
    }

    /**
     * The flag request is sent only when the counter is above -99 and at or below zero; results
     * return with handler code 2.
     */
    fun checkOfferFlag() {
        val offerId = (offerEntity.value as OfferEntity).no
        if (this.counterDownTimer > -99 && this.counterDownTimer <= 0) {
            ApiClient.requestOfferFlag(
                offerId, TaskApiResultHandler(
                    this, 2
                )
            )
        }
    }


    /**
     * Performs the action for the current step; nothing happens when currentStep is unset.
     */
    fun executeStep() {
        when (currentStep.value) {
            0 -> {
                (offerEntity.value as OfferEntity?)?.run {
                    if (isAppInstalled()) {
                        if (MMKV.defaultMMKV().getString("NEWTASK", "")!!
                                .contains(taskNo)
                        ) {
                            EventTracker.trackEvent("newbie_task_download")
                        }
                        EventTracker.trackEvent("offer_download_succ6")
                        if (type == 3) {
                            // full_time is in seconds here and is turned into milliseconds for
                            // TaskCountdownTimer.
                            countDownTimer = TaskCountdownTimer(this@TaskTenViewModel, this.full_time * 1_000L).apply {
                                    start()
                                }
                        } else {
                            // Types other than 3 skip the countdown and advance as soon as the app
                            // is installed.
                            updateStep(1)
                        }
                    } else {
                        jumpOutToApp()
                    }
                }
            }

            1 -> {
                (offerEntity.value as OfferEntity?)?.run {
                    when (type) {
                        10 -> {
                            // This check has no -99 lower bound, so the initial counter value also
                            // posts the notification.
                            if (counterDownTimer <= 0) {
                                EventBus.getDefault().post(Notification((offerEntity.value as OfferEntity?)?.reward))
                            }
                            OfferHelper.openApp(TaskApp.instance, this.package_name)
                            countDownTimer = TaskCountdownTimer(
                                this@TaskTenViewModel,
                                this.full_time * 1_000L
                            ).apply {
                                start()
                            }
                        }

                        3 -> {
                            // Type 3 only shows the loading dialog from step 1.
                            showDialogByType.postValue(DialogLoading)
                        }

                    }
                }

            }

            2 -> {
                OfferHelper.openApp(TaskApp.instance, (offerEntity.value as OfferEntity?)?.package_name)
            }

            -1 -> {
                (offerEntity.value as OfferEntity?)?.let { offer ->
                    if (MMKV.defaultMMKV().getString("NEWTASK", "")!!
                            .contains(offer.no)
                    ) {
                        EventTracker.trackEvent("newbie_task_start")


                        // app_already_installed is tracked only inside the newbie branch.
                        if (isAppInstalled()) {
                            EventTracker.trackEvent("app_already_installed")

                        }
                    }

                    val isNewTask = MMKV.defaultMMKV().getString("NEWTASK", "")!!
                        .contains(offer.no)
                    val isLowLevel =
                        (TaskStateHolder.info.value as UserInfoBean?)?.user_tag_code?.contains("user_level_0") == true

                    // Users who are neither on a newbie offer nor at user_level_0 and already have
                    // the app installed go to the details request with handler code 4 instead of
                    // the start flow.
                    if (!isNewTask && !isLowLevel && isAppInstalled()) {
                        ApiClient.fetchDetailsByNo(offer.no, TaskApiResultHandler(this, 4))
                        return@let
                    }

                    EventTracker.trackEvent("Offer_get_6")
                    val nextAction = PlayStoreCompleteCallback(7, offer.no, this)
                    val currentActivity = TaskApp.getCurrentActivity()

                    // The guide is shown only for type 10 with a live activity; otherwise
                    // nextAction runs at once.
                    if (offer.type != 10 || currentActivity == null || currentActivity.isFinishing) {
                        nextAction.invoke()
                        return@let
                    }

                    // 获取用户ID
                    val userId = (TaskStateHolder.info.value as UserInfoBean?)?.uid ?: 0
                    // The key includes the user id, so each account (0 when no info is loaded) has
                    // its own skip flag.
                    val popKey = "play_store_jump_guide_completed_v1_$userId"
                    val shouldSkipDialog = MMKV.defaultMMKV().getBoolean(popKey, false)

                    // Once the flag is set, the guide dialog is skipped and a CountdownRunnable
                    // carrying nextAction runs on the UI thread.
                    if (shouldSkipDialog) {
                        currentActivity.runOnUiThread(CountdownRunnable(18, currentActivity, nextAction))
                        return@let
                    }

                    // 检查 Activity 状态
                    if (currentActivity.isFinishing) {
                        return@let
                    }

                    // 弹出 Dialog
                    val popupInfo = PopupInfo().apply {
                        hasShadowBg = true
                        targetView = null
                        popupStyle = 0
                        isHasStatusBar = true
                        isAnimationEnabled = false
                        // Outside taps and back presses do not dismiss it, so the dialog's own
                        // callback is the only path to nextAction.
                        isDismissOnTouchOutside = false
                        isDismissOnBackPressed = false
                    }

                    PlayStoreJumpGuideDialog(currentActivity, popKey) { nextAction() }.apply {
                        this.popupInfo = popupInfo
                        show()
                    }
                }
            }

        }
        Log.e("xxxxx executeStep-End", "${currentStep.value}")
    }

    fun isFirstStart(): Boolean = firstStart

    // Back on the page: the in-app countdown stops (the page then checks the step again)
    fun onPageResume() = cancelCountDown()

    // An offer already taken: fetch the offers to suggest while this one has not called back (task_no_callback_guide)
    fun resetTask(no: String) {
        // Results return to TaskApiResultHandler with code 3, the same handler class the other
        // requests use with codes 0, 1, 2 and 4.
        ApiClient.performRequest(ApiCallLambda(no, 12), true, ResponseCallback(TaskApiResultHandler(this, 3), 7))
    }

    // The bottom button: carry out the current step
    fun onEarnClick() = executeStep()

    // The static forms the Java callbacks call
    companion object {
        @JvmStatic fun onOfferLoaded(vm: TaskTenViewModel, id: String, entity: OfferEntity) = vm.onOfferLoaded(id, entity)
        @JvmStatic fun onOfferStarted(offerId: String, vm: TaskTenViewModel, entity: OfferStartEntity) = vm.onOfferStarted(offerId, entity)
        @JvmStatic fun onStepOneRewarded(vm: TaskTenViewModel, reward: StepReward) = vm.onStepOneRewarded(reward)
        @JvmStatic fun onOfferSubmitted(vm: TaskTenViewModel, entity: SubmitBean) = vm.onOfferSubmitted(entity)
        @JvmStatic fun onTaskCallback(vm: TaskTenViewModel, callback: TaskCallback) = vm.onTaskCallback(callback)
        @JvmStatic fun onResponseReceived(vm: TaskTenViewModel, response: BaseResponse<*>) = vm.onNotCallbackData(response)
        @JvmStatic fun onAlreadyExist(vm: TaskTenViewModel, t: Any) = vm.onAlreadyExist(t)
        // Exposes counterDownTimer to Java callers; a stored value from -98 to 0 enables the
        // timer-gated advances in checkCurrentStep and checkOfferFlag.
        @JvmStatic fun getCounterDownTimer(vm: TaskTenViewModel): Int = vm.counterDownTimer
        @JvmStatic fun setCounterDownTimer(vm: TaskTenViewModel, value: Int) { vm.counterDownTimer = value }
    }
}
