package com.zenlerix.mone.task.act.taskrecharge

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.E_2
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
import o6.d_2
import util.OfferHelper

class RechargeTaskViewModel : FaqViewModel() {
    private val offerEntity = E_2<OfferEntity>()

    //当前执行的步骤
    private val currentStep = E_2<Int>()

    //当前任务的进行状态
    private var currentStepStatus = -99

    //已完成的步骤数
    private var serviceNUm = -99

    //当前任务总步骤数
    private val stepCount = E_2<Int>().apply { j(2) }

    private val taskStepStatus = E_2<Any>()

    //显示按钮文案
    private val btnText = E_2<String>().apply {
        j(TaskAppCompanion.getInstance().getString(StringIds.start_earn))
    }
    private val stepOneStatus = E_2<TaskProgressState>().apply { j(TaskProgressState.UN_START) }

    fun getStepThreeStatus(): E_2<TaskProgressState> {
        return stepThreeStatus
    }

    private val stepTwoStatus = E_2<TaskProgressState>().apply { j(TaskProgressState.UN_START) }

    fun getStepTwoStatus(): E_2<TaskProgressState> {
        return stepTwoStatus
    }

    private val stepThreeStatus = E_2<TaskProgressState>().apply { j(TaskProgressState.UN_START) }
    private val showDialogByType = E_2<Any>().apply { j(DialogIdle) }
    private var upLoadImages = mutableListOf<String>()

    //操作的错误提示
    private var errorTips = E_2<String>()

    //步骤计时
    private var counterDownTimer = -99
    private var countDownTimer: CountDownTimer? = null

    private var submitBean: SubmitBean? = null

    //是否关闭当前的页面
    private val finishAct = E_2<Boolean>().apply { j(false) }

    fun updateStep(step: Int) {
        val oldStep = OfferHelper.getSavedStep(offerEntity.d()?.no)

        Log.e("xxxxx oldStep  step", "$oldStep  $step")
        OfferHelper.saveStep(step, offerEntity.d()?.no)

        currentStep.j(step)

        if (oldStep < step) {
            Log.e("xxxxx  stepCountValue=", "${stepCount.d()}")
            val stepCountValue = stepCount.d()
            if (stepCountValue != null) {
                Log.e("xxxxx  stepCountValue=", "$stepCountValue")

                if (step != 0 && (stepCountValue == 2 || stepCountValue == 3)) {
                    if (step < stepCountValue) {
                        //有下一步需要执行
                        val no = offerEntity.d()!!.no
                        val stepIndex = currentStep.d()!!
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
        when (step) {
            -1 -> {
                stepOneStatus.k(TaskProgressState.UN_START)
                stepTwoStatus.k(TaskProgressState.UN_START)
                stepThreeStatus.k(TaskProgressState.UN_START)
            }

            0 -> {
                stepOneStatus.k(TaskProgressState.PROGRESS)
                stepTwoStatus.k(TaskProgressState.UN_START)
                stepThreeStatus.k(TaskProgressState.UN_START)
            }

            1 -> {
                stepOneStatus.k(TaskProgressState.DONE)
                stepTwoStatus.k(TaskProgressState.PROGRESS)
                stepThreeStatus.k(TaskProgressState.UN_START)
            }

            2 -> {
                stepOneStatus.k(TaskProgressState.DONE)
                stepTwoStatus.k(TaskProgressState.DONE)
                stepThreeStatus.k(TaskProgressState.PROGRESS)
            }

            3 -> {
                stepOneStatus.k(TaskProgressState.DONE)
                stepTwoStatus.k(TaskProgressState.DONE)
                stepThreeStatus.k(TaskProgressState.DONE)
            }
        }
    }

    fun getSubmitBean(): SubmitBean? {
        return submitBean
    }

    fun addUploadImage(upLoadImageUrl: String) {
        upLoadImages.add(upLoadImageUrl)
    }

    fun removeUploadImage(upLoadImageUrl: String) {
        upLoadImages.remove(upLoadImageUrl)
    }

    fun isAppInstalled(): Boolean {
        return OfferHelper.isAppInstalled(
            TaskAppCompanion.getInstance(),
            offerEntity.d()?.package_name
        )
    }

    fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    fun autoAdvanceStep() {
        val offerData = offerEntity.d()
        if (offerData == null) {
            return
        }
        when (currentStep.d()) {
            0 -> {
                if (!isAppInstalled()) {
                    return
                }
                when (offerData.type) {
                    3 -> {
                        if (counterDownTimer > -99 && counterDownTimer <= 0) {
                            updateStep(1)
                        }
                    }

                    10 -> {
                        updateStep(1)
                    }
                }
            }

            1 -> {
                if (offerData.type == 10) {
                    ApiClient.fetchStepDetails(
                        offerEntity.d()!!.no,
                        RechargeCallback(0, this)
                    )
                }
            }
        }
    }

    fun executeStep() {
        Log.e("xxxxx executeStep", currentStep.d().toString())
        //下载安装
        if (currentStep.d() == -1) {
            val offerData = offerEntity.d()
            if (offerData != null) {
                val currentNo = offerData.no
                if (isAppInstalled()) {
                    ApiClient.fetchDetailsByNo(
                        currentNo,
                        RechargeCallback(3, this)
                    )
                } else {
                    showDialogByType.j(DialogHide)
                    ApiClient.queryOfferStatus(
                        currentNo,
                        RechargeCallback(2, this)
                    )
                }
            }
        } else {
            //app 已经安装
            if (isAppInstalled()) {
                val currentOfferData = offerEntity.d()
                if (currentOfferData != null) {
                    val packageName = currentOfferData.package_name
                    if (packageName != null && MMKV.defaultMMKV()
                            .getBoolean(packageName, true)
                    ) {
                        MMKV.defaultMMKV().putBoolean(packageName, false)
                        EventTracker.trackEvent("offer_download_succ7")
                    }
                }
            }

            //如果图片数量不满足要求，需要进行拦截
            val stepImgCount = offerEntity.d()!!.step[currentStep.d()!!].img_example.size
            if (stepImgCount > upLoadImages.size) {
                if (currentStepStatus == 0) {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.image_is_empty)
                    )
                } else if (offerEntity.d()!!.step[currentStep.d()!!].status == 1) {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.please_back)
                    )
                } else {
                    ToastUtil.showToast(
                        TaskAppCompanion.getInstance().getString(StringIds.wait_review)
                    )
                }

                Log.e("xxxxx", "没有图片可以提交")
                Log.e("xxxxx", "${currentStep.d()}  $currentStepStatus")
            } else {
                Log.e("xxxxx", "准备提交图片")
                val no = offerEntity.d()!!.no
                val action = offerEntity.d()!!.step[currentStep.d()!!].action
                val actionId = offerEntity.d()!!.step[currentStep.d()!!].id
                val stepImageUrls = joinUploadImageUrls()
                //提交任务数组组装
                ApiClient.submitTaskAction(
                    no,
                    action,
                    actionId,
                    stepImageUrls,
                    RechargeResultCallback(this, no, 1)
                )

                val step = currentStep.d()!!
                Log.e("xxxxx  log step currentStep=", "$step")

                if (currentStep.d()!! == 0) {
                    EventTracker.trackEvent("recharge_submit_step1")
                } else if (currentStep.d()!! == 1) {
                    EventTracker.trackEvent("recharge_submit_step2")
                } else if (currentStep.d()!! == 2) {
                    EventTracker.trackEvent("recharge_submit_step3")
                } else if (currentStep.d()!! == 3) {
                    EventTracker.trackEvent("recharge_submit_step4")
                } else if (currentStep.d()!! == 4) {
                    EventTracker.trackEvent("recharge_submit_step5")
                }
            }
        }

        Log.e("xxxxx executeStep-End", currentStep.d().toString())
    }

    fun submitUploadImages() {
        //设置自动跳转的标志位
        MMKV.defaultMMKV().putBoolean("auto_jump_task", true)

        val no = offerEntity.d()!!.no
        val totalCount = offerEntity.d()!!.step2_img_example.size

        if (totalCount > upLoadImages.size) {
            ToastUtil.showToast(
                TaskAppCompanion.getInstance().getString(StringIds.image_is_empty)
            )
        } else {
            showDialogByType.j(DialogHide)

            val stepImageUrls = joinUploadImageUrls()
            ApiClient.uploadTaskImage(no, stepImageUrls, RechargeCallback(1, this))
        }
    }

    fun openAppUrl() {
        OfferHelper.openUrl(
            TaskAppCompanion.getInstance(),
            offerEntity.d()?.app_url
        )
    }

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

    fun getStepCount(): E_2<Int> {
        return stepCount
    }

    fun getStepOneStatus(): E_2<TaskProgressState> {
        return stepOneStatus
    }

    fun getOfferEntity(): E_2<OfferEntity> {
        return offerEntity
    }

    fun getBtnText(): E_2<String> {
        return btnText
    }

    fun getCurrentStep(): E_2<Int> {
        return currentStep
    }

    fun getShowDialogByType(): E_2<Any> {
        return showDialogByType
    }

    fun getErrorTips(): E_2<String> {
        return errorTips
    }


    fun getServiceNum(): Int {
        return serviceNUm
    }

    companion object {
        val handleTaskCallback: (RechargeTaskViewModel, TaskCallback) -> Unit =
            { viewModel: RechargeTaskViewModel, callbackData: TaskCallback ->
                if (callbackData.flag == 1) {
                    viewModel.submitUploadImages()
                } else {
                    viewModel.showDialogByType.j(CloseClickListener)
                }
            }

        val onOfferLoaded: (RechargeTaskViewModel, String, OfferEntity) -> Unit =
            { viewModel: RechargeTaskViewModel, roleUid: String, offer: OfferEntity ->
                viewModel.stepCount.j(offer.step.size)
                viewModel.offerEntity.j(offer)

                val isGet = viewModel.offerEntity.d()?.is_get ?: 0
                viewModel.serviceNUm = offer.success_step_num
                if (isGet == 1) {
                    viewModel.updateStep(OfferHelper.getSavedStep(roleUid))
                } else {
                    OfferHelper.clearSavedStep(roleUid)
                    viewModel.updateStep(-1)
                }

                viewModel.counterDownTimer = offer.full_time

                for (index in offer.step.indices) {
                    if (offer.step[index].destination_status == 1) {
                        viewModel.currentStep.j(index)
                        viewModel.currentStepStatus = offer.step[index].status
                    }
                }
                Log.e("xxxxx-currentStep=", "${viewModel.currentStep.d()}")
            }

        val handleStepRewarded: (Int, RechargeTaskViewModel, StepReward) -> Unit =
            { step: Int, viewModel: RechargeTaskViewModel, reward: StepReward ->
                when (step) {
                    1 -> EventTracker.trackEvent("recharge_submit_step2")
                    2 -> EventTracker.trackEvent("recharge_submit_step3")
                    3 -> EventTracker.trackEvent("recharge_submit_step4")
                    4 -> EventTracker.trackEvent("recharge_submit_step5")
                }
                viewModel.showDialogByType.j(CoinRewardAction(reward.reward))
            }

        val handleOfferStarted: (RechargeTaskViewModel, Any) -> Unit =
            { viewModel: RechargeTaskViewModel, data: Any ->
                d_2.b().e(OfferStarted())
                viewModel.finishAct.j(true)

                ToastUtil.showToastRes(
                    StringIds.app_already_exist
                )
            }

        val handleOfferStartResult: (RechargeTaskViewModel, BaseResponse<OfferStartEntity>) -> Unit =
            { viewModel: RechargeTaskViewModel, result: BaseResponse<OfferStartEntity> ->
                viewModel.showDialogByType.j(DialogIdle)
                if (result.code == 200) {
                    d_2.b().e(RefreshAllTask())
                    d_2.b().e(RefreshMyTask())

                    EventTracker.trackEvent("offer_get_7")

                    val currentOffer = viewModel.offerEntity.d()
                    if (currentOffer != null) {
                        currentOffer.task_time_out = result.data?.limit_time ?: 0L
                    }
                    val data = result.data!!
                    viewModel.updateStep(0)

                    val offerEntity = viewModel.offerEntity.d()
                    if (offerEntity != null) {
                        offerEntity.app_url = data.app_url
                    }

                    viewModel.openAppUrl()
                    viewModel.showDialogByType.k(TaskStartedDialog)
                    viewModel.showDialogByType.k(
                        CoinRewardAction(
                            viewModel.offerEntity.d()!!.step[0]
                                .reward.toInt()
                        )
                    )
                    d_2.b().e(OfferStarted())

                    val taskNo = viewModel.offerEntity.d()!!.no
                    ApiClient.performRequest(
                        TaskParamCallback(taskNo, 2), true, ResponseCallback(
                            RechargeResultCallback(viewModel, taskNo, 0),
                            11
                        )
                    )
                } else {
                    viewModel.errorTips.j(result.msg)
                }
            }

        val handleSubmitBeanReceived: (RechargeTaskViewModel, SubmitBean) -> Unit =
            { viewModel: RechargeTaskViewModel, taskSubmit: SubmitBean ->
                viewModel.submitBean = taskSubmit
                viewModel.updateStep(viewModel.stepCount.d()!!.toInt())
                EventTracker.trackEvent("offer_submit_7")
                viewModel.showDialogByType.j(TwoClickListener)
            }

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
                    viewModel.showDialogByType.j(TwoClickListener)
                } else {
                    ToastUtil.showToast(response.msg)
                }
            }
    }
}
