/*
 * Drives a multi-step recharge offer screen by holding the offer loaded from the server, the index
 * of the step being worked on, and three per-step progress states the page observes. Network
 * results come back through the companion's @JvmStatic functions, which run the lambdas next to
 * them: loading an offer sets the step count and restores or resets the saved step, a start result
 * moves to step 0 and opens the app URL, and submit results ask for the offer again. updateStep
 * persists the step per offer number through OfferHelper; when the step moves forward it either
 * fetches the next step's page or uploads the collected images. onOfferLoaded has to run before
 * executeStep past step -1 or submitUploadImages, because both dereference offerEntity.value with
 * !!.
 */
package com.zenlerix.mone.task.act.taskrecharge

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.res.StringIds
import app.res.TaskAppCompanion
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.OfferStepRequest
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import com.zenlerix.mone.task.tools.OfferHelper

/**
 * State is kept in LiveData fields that the page reads either through the getters or through the
 * alias properties further down; the aliases return the same objects.
 */
class RechargeTaskViewModel : FaqViewModel() {
    /**
     * Set only in onOfferLoaded; handleOfferStartResult changes task_time_out and app_url on the
     * held object in place, which does not notify observers of this LiveData.
     */
    val offerEntity = MutableLiveData<OfferEntity>()

    //当前执行的步骤
    val currentStep = MutableLiveData<Int>()

    //当前任务的进行状态
    private var currentStepStatus = -99

    //已完成的步骤数
    private var serviceNUm = -99

    //当前任务总步骤数
    private val stepCount = MutableLiveData<Int>().apply { setValue(2) }

    private val taskStepStatus = MutableLiveData<Any>()

    //显示按钮文案
    private val btnText = MutableLiveData<String>().apply {
        // Resolved once from the application companion when the view model is built.
        setValue(TaskAppCompanion.getInstance().getString(StringIds.start_earn))
    }
    /**
     * updateStep always writes the three step states together, so they stay consistent with the
     * step index from -1 to 3.
     */
    val stepOneStatus = MutableLiveData<TaskProgressState>().apply { setValue(TaskProgressState.UN_START) }

    val stepTwoStatus = MutableLiveData<TaskProgressState>().apply { setValue(TaskProgressState.UN_START) }

    val stepThreeStatus = MutableLiveData<TaskProgressState>().apply { setValue(TaskProgressState.UN_START) }
    /**
     * One channel for every UI action (idle, hide, started, coin reward, close, two-button
     * dialogs); the latest value replaces any that has not been observed yet.
     */
    private val showDialogByType = MutableLiveData<RechargeAction>().apply { setValue(DialogIdle) }
    /**
     * Collected image URLs for the current submit; duplicates are kept, remove drops only the
     * first match, and only a successful onOfferSubmitted clears the list.
     */
    private var upLoadImages = mutableListOf<String>()

    //操作的错误提示
    private var errorTips = MutableLiveData<String>()

    //步骤计时
    private var counterDownTimer = -99
    private var countDownTimer: CountDownTimer? = null

    /**
     * Filled by handleSubmitBeanReceived with the server's submit result.
     */
    var submitBean: SubmitBean? = null

    //是否关闭当前的页面
    val finishAct = MutableLiveData<Boolean>().apply { setValue(false) }

    /**
     * Persists the new step, publishes it, triggers a network step when the step moves forward,
     * and then maps it onto the three progress states.
     */
    fun updateStep(step: Int) {
        // Read before saving so the comparison below is against the previously persisted step for
        // this offer number.
        val oldStep = OfferHelper.getSavedStep(offerEntity.value?.no)

        Log.e("xxxxx oldStep  step", "$oldStep  $step")
        OfferHelper.saveStep(step, offerEntity.value?.no)

        currentStep.setValue(step)

        // Only forward moves reach the server, so re-entering the same or an earlier step does not
        // fetch or upload again.
        if (oldStep < step) {
            Log.e("xxxxx  stepCountValue=", "${stepCount.value}")
            val stepCountValue = stepCount.value
            if (stepCountValue != null) {
                Log.e("xxxxx  stepCountValue=", "$stepCountValue")

                // Step 0 is the start step and never fetches; offers with a step count other than
                // 2 or 3 only get their states updated.
                if (step != 0 && (stepCountValue == 2 || stepCountValue == 3)) {
                    // Example with stepCount 3: moving from 0 to 1 fetches page 1, and moving to 3
                    // uploads the images instead.
                    if (step < stepCountValue) {
                        //有下一步需要执行
                        val no = offerEntity.value!!.no
                        // currentStep was set just above, so this equals step.
                        val stepIndex = currentStep.value!!
                        ApiClient.fetchPageByIndex(
                            stepIndex,
                            no,
                            OfferStepRequest(stepIndex, this)
                        )
                    } else {
                        //直接提交图片数据到服务器
                        submitUploadImages()
                    }
                }
            }
        }
        // Values outside -1 to 3 leave all three states unchanged; postValue delivers them later
        // on the main thread.
        when (step) {
            -1 -> {
                stepOneStatus.postValue(TaskProgressState.UN_START)
                stepTwoStatus.postValue(TaskProgressState.UN_START)
                stepThreeStatus.postValue(TaskProgressState.UN_START)
            }

            0 -> {
                stepOneStatus.postValue(TaskProgressState.PROGRESS)
                stepTwoStatus.postValue(TaskProgressState.UN_START)
                stepThreeStatus.postValue(TaskProgressState.UN_START)
            }

            1 -> {
                stepOneStatus.postValue(TaskProgressState.DONE)
                stepTwoStatus.postValue(TaskProgressState.PROGRESS)
                stepThreeStatus.postValue(TaskProgressState.UN_START)
            }

            2 -> {
                stepOneStatus.postValue(TaskProgressState.DONE)
                stepTwoStatus.postValue(TaskProgressState.DONE)
                stepThreeStatus.postValue(TaskProgressState.PROGRESS)
            }

            3 -> {
                stepOneStatus.postValue(TaskProgressState.DONE)
                stepTwoStatus.postValue(TaskProgressState.DONE)
                stepThreeStatus.postValue(TaskProgressState.DONE)
            }
        }
    }

    fun addUploadImage(upLoadImageUrl: String) {
        upLoadImages.add(upLoadImageUrl)
    }

    fun removeUploadImage(upLoadImageUrl: String) {
        upLoadImages.remove(upLoadImageUrl)
    }

    /**
     * Checks the offer's package_name; before an offer is loaded the name passed is null.
     */
    fun isAppInstalled(): Boolean {
        return OfferHelper.isAppInstalled(
            TaskAppCompanion.getInstance(),
            offerEntity.value?.package_name
        )
    }

    fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Only steps 0 and 1 can advance by themselves, and only once an offer is loaded.
     */
    fun autoAdvanceStep() {
        val offerData = offerEntity.value
        if (offerData == null) {
            return
        }
        when (currentStep.value) {
            0 -> {
                // Step 0 waits until the offered app is installed.
                if (!isAppInstalled()) {
                    return
                }
                when (offerData.type) {
                    3 -> {
                        // Type 3 advances once counterDownTimer holds a loaded full_time (above
                        // the -99 sentinel) of zero or less; full_time 30 keeps it at step 0, and
                        // full_time 0 advances it.
                        if (counterDownTimer > -99 && counterDownTimer <= 0) {
                            updateStep(1)
                        }
                    }

                    // Type 10 advances as soon as the app is installed.
                    10 -> {
                        updateStep(1)
                    }
                }
            }

            1 -> {
                // For type 10 at step 1, step details are requested with callback code 0.
                if (offerData.type == 10) {
                    ApiClient.fetchStepDetails(
                        offerEntity.value!!.no,
                        RechargeCallback(0, this)
                    )
                }
            }
        }
    }

    /**
     * At step -1 it fetches offer details depending on install state; at any other step it submits
     * the current step's images if enough have been collected.
     */
    fun executeStep() {
        Log.e("xxxxx executeStep", currentStep.value.toString())
        //下载安装
        if (currentStep.value == -1) {
            val offerData = offerEntity.value
            if (offerData != null) {
                val currentNo = offerData.no
                // An installed app fetches details with callback code 3; otherwise the dialog is
                // hidden and offer details are fetched with code 2.
                if (isAppInstalled()) {
                    ApiClient.fetchDetailsByNo(
                        currentNo,
                        RechargeCallback(3, this)
                    )
                } else {
                    showDialogByType.setValue(DialogHide)
                    ApiClient.fetchOfferDetails(
                        currentNo,
                        RechargeCallback(2, this)
                    )
                }
            }
        } else {
            //app 已经安装
            if (isAppInstalled()) {
                val currentOfferData = offerEntity.value
                if (currentOfferData != null) {
                    val packageName = currentOfferData.package_name
                    // The key defaults to true, so the download event is tracked once per package
                    // and the flag is then cleared.
                    if (packageName != null && MMKV.defaultMMKV()
                            .getBoolean(packageName, true)
                    ) {
                        MMKV.defaultMMKV().putBoolean(packageName, false)
                        EventTracker.trackEvent("offer_download_succ7")
                    }
                }
            }

            //如果图片数量不满足要求，需要进行拦截
            val stepImgCount = offerEntity.value!!.step[currentStep.value!!].img_example.size
            // The required count is the size of the current step's img_example list; with 2
            // examples and 1 upload the submit is blocked, and the toast depends on
            // currentStepStatus 0, then the step's status 1, else waiting for review.
            if (stepImgCount > upLoadImages.size) {
                if (currentStepStatus == 0) {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.image_is_empty)
                    )
                } else if (offerEntity.value!!.step[currentStep.value!!].status == 1) {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.please_back)
                    )
                } else {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.wait_review)
                    )
                }

                Log.e("xxxxx", "没有图片可以提交")
                Log.e("xxxxx", "${currentStep.value}  $currentStepStatus")
            } else {
                Log.e("xxxxx", "准备提交图片")
                val no = offerEntity.value!!.no
                // The step's action and id tell the server which step the images belong to.
                val action = offerEntity.value!!.step[currentStep.value!!].action
                val actionId = offerEntity.value!!.step[currentStep.value!!].id
                val stepImageUrls = joinUploadImageUrls()
                //提交任务数组组装
                ApiClient.submitTaskAction(
                    no,
                    action,
                    actionId,
                    stepImageUrls,
                    RechargeResultCallback(this, no, 1)
                )

                val step = currentStep.value!!
                Log.e("xxxxx  log step currentStep=", "$step")

                // Submit events are tracked when the request is sent, not when it succeeds; step
                // indices outside 0 to 4 are not tracked.
                if (currentStep.value!! == 0) {
                    EventTracker.trackEvent("recharge_submit_step1")
                } else if (currentStep.value!! == 1) {
                    EventTracker.trackEvent("recharge_submit_step2")
                } else if (currentStep.value!! == 2) {
                    EventTracker.trackEvent("recharge_submit_step3")
                } else if (currentStep.value!! == 3) {
                    EventTracker.trackEvent("recharge_submit_step4")
                } else if (currentStep.value!! == 4) {
                    EventTracker.trackEvent("recharge_submit_step5")
                }
            }
        }

        Log.e("xxxxx executeStep-End", currentStep.value.toString())
    }

    /**
     * Upload path used when updateStep reaches the last step and when a task callback has flag 1.
     */
    fun submitUploadImages() {
        //设置自动跳转的标志位
        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)

        val no = offerEntity.value!!.no
        // Required images come from step2_img_example here, not from the current step's examples.
        val totalCount = offerEntity.value!!.step2_img_example.size

        if (totalCount > upLoadImages.size) {
            ToastUtil.showToast(
                TaskAppCompanion.getInstance().getString(StringIds.image_is_empty)
            )
        } else {
            showDialogByType.setValue(DialogHide)

            val stepImageUrls = joinUploadImageUrls()
            // Callback code 1 marks this as the image-upload response.
            ApiClient.uploadTaskImage(no, stepImageUrls, RechargeCallback(1, this))
        }
    }

    fun openAppUrl() {
        OfferHelper.openUrl(
            TaskAppCompanion.getInstance(),
            offerEntity.value?.app_url
        )
    }

    /**
     * Joins the collected URLs with "|", in the order they were added; for example ["a", "b"]
     * gives "a|b".
     */
    fun joinUploadImageUrls(): String {
        var stepImageUrls = ""
        val urls = upLoadImages

        urls.forEach { imageUrl ->
            if (stepImageUrls.isEmpty()) {
                stepImageUrls = imageUrl
            } else {
                stepImageUrls = "$stepImageUrls|${imageUrl}"
            }
        }

        return stepImageUrls
    }

    fun getStepCount(): MutableLiveData<Int> {
        return stepCount
    }

    fun getBtnText(): MutableLiveData<String> {
        return btnText
    }

    fun getShowDialogByType(): MutableLiveData<RechargeAction> {
        return showDialogByType
    }

    fun getErrorTips(): MutableLiveData<String> {
        return errorTips
    }


    /**
     * Stays -99 until onOfferLoaded stores success_step_num.
     */
    fun getServiceNum(): Int {
        return serviceNUm
    }

    // The names OfferRechargeActivity reads: the button text, the dialog events, the step count
    val stepExplain: MutableLiveData<String> get() = btnText
    val uiAction: MutableLiveData<RechargeAction> get() = showDialogByType
    val totalStep: MutableLiveData<Int> get() = stepCount

    // Dialogs asked for by type (shown through RechargeDialogHelper)
    val dialogType = MutableLiveData<DialogType>()

    // Steps the server counts as done (success_step_num)
    val savedStep: Int get() = serviceNUm

    // Back on the page: the step countdown stops
    fun resumeTask() = cancelCountDown()

    // The offer again from the server (its steps' review states change meanwhile)
    fun refreshTask() {
        // Does nothing when no offer is loaded; otherwise it sends the same reload request (code
        // 11, result flag 0) that the start and submit handlers use.
        val no = offerEntity.value?.no ?: return
        ApiClient.performRequest(
            TaskParamCallback(no, 2), true, ResponseCallback(RechargeResultCallback(this, no, 0), 11)
        )
    }

    // The comment was taken (copied, or there is none): the countdown of the step stops
    fun confirmComment() = cancelCountDown()

    // A step changed: go on by itself when the app is installed / the task called back
    fun checkStep() = autoAdvanceStep()

    companion object {
        // Flag 1 uploads the collected images; any other flag asks the page to close its dialog.
        val handleTaskCallback: (RechargeTaskViewModel, TaskCallback) -> Unit =
            { viewModel: RechargeTaskViewModel, callbackData: TaskCallback ->
                if (callbackData.flag == 1) {
                    viewModel.submitUploadImages()
                } else {
                    viewModel.showDialogByType.setValue(CloseClickListener)
                }
            }

        // stepCount and offerEntity are set before updateStep, because updateStep compares against
        // the count and saves under the offer number.
        val onOfferLoaded: (RechargeTaskViewModel, String, OfferEntity) -> Unit =
            { viewModel: RechargeTaskViewModel, roleUid: String, offer: OfferEntity ->
                viewModel.stepCount.setValue(offer.step.size)
                viewModel.offerEntity.setValue(offer)

                val isGet = viewModel.offerEntity.value?.is_get ?: 0
                viewModel.serviceNUm = offer.success_step_num
                if (isGet == 1) {
                    // is_get 1 restores the step saved under this number; otherwise the saved step
                    // is cleared and the page starts at -1.
                    viewModel.updateStep(OfferHelper.getSavedStep(roleUid))
                } else {
                    OfferHelper.clearSavedStep(roleUid)
                    viewModel.updateStep(-1)
                }

                viewModel.counterDownTimer = offer.full_time

                for (index in offer.step.indices) {
                    // Runs after updateStep and overrides only currentStep, not the step states;
                    // the last step with destination_status 1 wins, so matches at index 0 and 2
                    // give 2.
                    if (offer.step[index].destination_status == 1) {
                        viewModel.currentStep.setValue(index)
                        viewModel.currentStepStatus = offer.step[index].status
                    }
                }
                Log.e("xxxxx-currentStep=", "${viewModel.currentStep.value}")
            }

        // Tracks the submit event for step 1 to 4, then shows the coin reward; onStepRewarded
        // skips a null reward.
        val handleStepRewarded: (Int, RechargeTaskViewModel, StepReward) -> Unit =
            { step: Int, viewModel: RechargeTaskViewModel, reward: StepReward ->
                when (step) {
                    1 -> EventTracker.trackEvent("recharge_submit_step2")
                    2 -> EventTracker.trackEvent("recharge_submit_step3")
                    3 -> EventTracker.trackEvent("recharge_submit_step4")
                    4 -> EventTracker.trackEvent("recharge_submit_step5")
                }
                viewModel.showDialogByType.setValue(CoinRewardAction(reward.reward))
            }

        // Tells other screens the offer started, closes the page, and shows a toast that the app
        // already exists.
        val handleOfferStarted: (RechargeTaskViewModel, Any) -> Unit =
            { viewModel: RechargeTaskViewModel, data: Any ->
                EventBus.getDefault().post(OfferStarted())
                viewModel.finishAct.setValue(true)

                ToastUtil.showToastRes(
                    StringIds.app_already_exist
                )
            }

        // The dialog returns to idle first; a non-200 code only publishes the server message
        // through errorTips.
        val handleOfferStartResult: (RechargeTaskViewModel, BaseResponse<OfferStartEntity>) -> Unit =
            { viewModel: RechargeTaskViewModel, result: BaseResponse<OfferStartEntity> ->
                viewModel.showDialogByType.setValue(DialogIdle)
                if (result.code == 200) {
                    EventBus.getDefault().post(RefreshAllTask())
                    EventBus.getDefault().post(RefreshMyTask())

                    EventTracker.trackEvent("offer_get_7")

                    val currentOffer = viewModel.offerEntity.value
                    if (currentOffer != null) {
                        // A missing limit_time is stored as 0.
                        currentOffer.task_time_out = result.data?.limit_time ?: 0L
                    }
                    val data = result.data!!
                    viewModel.updateStep(0)

                    val offerEntity = viewModel.offerEntity.value
                    if (offerEntity != null) {
                        offerEntity.app_url = data.app_url
                    }

                    viewModel.openAppUrl()
                    viewModel.showDialogByType.setValue(TaskStartedDialog)
                    // TaskStartedDialog is set at once while the coin reward is posted, so
                    // observers receive the started dialog first; the step 0 reward is truncated
                    // to an Int.
                    viewModel.showDialogByType.postValue(
                        CoinRewardAction(
                            viewModel.offerEntity.value!!.step[0]
                                .reward.toInt()
                        )
                    )
                    EventBus.getDefault().post(OfferStarted())

                    val taskNo = viewModel.offerEntity.value!!.no
                    // Reloads the offer so step review states come from the server.
                    ApiClient.performRequest(
                        TaskParamCallback(taskNo, 2), true, ResponseCallback(
                            RechargeResultCallback(viewModel, taskNo, 0),
                            11
                        )
                    )
                } else {
                    viewModel.errorTips.setValue(result.msg)
                }
            }

        // Moving to stepCount marks every step done; with stepCount 3 and a lower saved step,
        // updateStep(3) takes its upload branch.
        val handleSubmitBeanReceived: (RechargeTaskViewModel, SubmitBean) -> Unit =
            { viewModel: RechargeTaskViewModel, taskSubmit: SubmitBean ->
                viewModel.submitBean = taskSubmit
                viewModel.updateStep(viewModel.stepCount.value!!.toInt())
                EventTracker.trackEvent("offer_submit_7")
                viewModel.showDialogByType.setValue(TwoClickListener)
            }

        // On code 200 the offer is reloaded, collected images are cleared and the two-button
        // dialog is shown; any other code shows the server message as a toast.
        val onOfferSubmitted: (RechargeTaskViewModel, String, BaseResponse<*>) -> Unit =
            { viewModel: RechargeTaskViewModel, roleUid: String, response: BaseResponse<*> ->
                if (response.code == 200) {
                    EventTracker.trackEvent("offer_submit_7")
                    ApiClient.performRequest(
                        TaskParamCallback(roleUid, 2), true, ResponseCallback(
                            RechargeResultCallback(viewModel, roleUid, 0),
                            11
                        )
                    )

                    viewModel.upLoadImages.clear()
                    viewModel.showDialogByType.setValue(TwoClickListener)
                } else {
                    ToastUtil.showToast(response.msg)
                }
            }

        // The static forms the Java callbacks and OfferStepRequest call
        @JvmStatic fun handleTaskCallback(vm: RechargeTaskViewModel, data: TaskCallback) = handleTaskCallback.invoke(vm, data)
        @JvmStatic fun onSubmitBeanReceived(vm: RechargeTaskViewModel, data: SubmitBean) = handleSubmitBeanReceived(vm, data)
        @JvmStatic fun onOfferStartResult(vm: RechargeTaskViewModel, result: BaseResponse<OfferStartEntity>) = handleOfferStartResult(vm, result)
        @JvmStatic fun onOfferStarted(vm: RechargeTaskViewModel, data: Any) = handleOfferStarted(vm, data)
        @JvmStatic fun onOfferLoaded(vm: RechargeTaskViewModel, no: String, offer: OfferEntity) = onOfferLoaded.invoke(vm, no, offer)
        @JvmStatic fun onOfferSubmitted(vm: RechargeTaskViewModel, no: String, response: BaseResponse<*>) = onOfferSubmitted.invoke(vm, no, response)
        // A null reward is ignored, so no event is tracked and no dialog is shown.
        @JvmStatic fun onStepRewarded(step: Int, vm: RechargeTaskViewModel, reward: StepReward?) {
            if (reward != null) handleStepRewarded(step, vm, reward)
        }
    }
}
