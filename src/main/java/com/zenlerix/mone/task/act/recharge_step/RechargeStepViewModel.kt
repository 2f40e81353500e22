/*
 * Drives a multi-step task screen. loadTask requests the task details, and handleDetailsResponse
 * turns them into the current step, the countdown seed, the service number and three step-status
 * values. executeStep then acts on the current step. For status 3 it opens the target app or
 * submits the step with the collected screenshot URLs; for any other status it sends a start
 * request that handleStartResponse handles. A submit that returns code 200 clears the screenshots
 * and reloads the details, so the screen moves on by re-reading server state. Each request sets
 * showDialogByType to loading, and each handler sets it back to dismiss.
 */
package com.zenlerix.mone.task.act.recharge_step

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import com.tencent.mmkv.MMKV
import app.dispatch2.ResponseCallback
import com.zenlerix.mone.task.tools.OfferHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.res.StringIds
import app.res.TaskAppCompanion

/**
 * State is split between LiveData values, which the view observes, and private fields, which
 * executeStep reads to choose its branch.
 */
class RechargeStepViewModel : FaqViewModel() {


    // 当前步骤的状态
    private var currentStepStatus = -99


    /**
     * Set true when executeStep sends the user to the target app for a status-3 step that has no
     * example images. loadTask clears it, and outside code can only read it.
     */
    var onResumeRefreshFlag = false
        private set

    // 任务详情返回的response
    val offerEntity = MutableLiveData<OfferEntity>()

    // 当前步骤
    val currentStep = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Copied from success_step_num on every details load; it stays -99 until the first load.
     */
    var serviceNUm = -99
        private set

    /**
     * Overwritten with the size of the step list on each details load.
     */
    val stepCount = MutableLiveData<Int>().apply { value = 2 }

    val buttonText: MutableLiveData<String> = MutableLiveData<String>().apply { value = TaskAppCompanion.getApp().getString(StringIds.start_earn) }

    /**
     * These three values are set together by updateStepStatus from one saved step marker, never
     * one at a time.
     */
    val stepOneStatus: MutableLiveData<RechargeStepStatus> = MutableLiveData<RechargeStepStatus>().apply { value = RechargeStepStatus.UN_START }
    val stepTwoStatus: MutableLiveData<RechargeStepStatus> = MutableLiveData<RechargeStepStatus>().apply { value = RechargeStepStatus.UN_START }
    val stepThreeStatus: MutableLiveData<RechargeStepStatus> = MutableLiveData<RechargeStepStatus>().apply { value = RechargeStepStatus.UN_START }

    /**
     * Set to loading before each request and to dismiss when its response arrives. After that a
     * handler may set SubmitSuccess or TaskStarted.
     */
    val showDialogByType:MutableLiveData<RechargeState> = MutableLiveData<RechargeState>().apply { value = RechargeStepStateDismiss }

    /**
     * Screenshot URLs for the current step. submitTask joins them with "|" in the order they were
     * added, and executeStep compares their count with the step's img_example size.
     */
    var upLoadImages: MutableList<String> = mutableListOf()
        private set

    /**
     * Receives the server message when the start request returns a code other than 200.
     */
    var errorTips = MutableLiveData<String?>()
        private set

    private var submitBean: SubmitBean?=null

    //剩余时间
    private var counterDownTimer =  -99//定义一个变量接收倒计时秒数
    private var isCountdownRefreshInFlight = false


    private val finishAct=MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * The handlers take the view model as a parameter and write its LiveData and private fields
     * directly.
     */
    companion object{
        /**
         * With code 200 and data, posts OfferStarted, copies limit_time and app_url into the
         * current entity, launches the package and shows TaskStarted. Any other code puts msg into
         * errorTips. The tracking event at the end is sent whether or not the request succeeded.
         */
        fun handleStartResponse(viewModel: RechargeStepViewModel, response: BaseResponse<OfferStartEntity>){
            viewModel.showDialogByType.value = RechargeStepStateDismiss
            if (response.code == 200) {
                val data = response.data
                if (data != null) {

                    EventBus.getDefault().post(OfferStarted())

                    // Changes the entity object in place. This sets no new LiveData value, so
                    // observers are not notified of it.
                    viewModel.offerEntity.value?.task_time_out=data.limit_time

                    val offerEntity1 = viewModel.offerEntity.value

                    if (offerEntity1 != null) {
                        // 拉起目标app
                        offerEntity1.app_url=data.app_url
                        OfferHelper.launchApp(TaskAppCompanion.getApp(), offerEntity1.package_name)
                        // postValue is applied after the synchronous dismiss set above, so the
                        // dialog state ends as TaskStarted.
                        viewModel.showDialogByType.postValue(RechargeStepStateTaskStarted)

                        EventBus.getDefault().post(OfferStarted())

                        viewModel.viewModelScope.launch {
                            delay(1500)
                        }

                    }
                }
            } else {
                viewModel.errorTips.value = response.msg

            }

            // Steps 0 to 4 each map to one event; any other index or a null value sends nothing.
            when (viewModel.currentStep.value) {
                0 -> {
                    EventTracker.trackEvent("offer_get_10")
                }
                1 -> {
                    EventTracker.trackEvent("recharge10_get_step2")
                }
                2 -> {
                    EventTracker.trackEvent("recharge10_get_step3")
                }
                3 -> {
                    EventTracker.trackEvent("recharge10_get_step4")
                }
                4 -> {
                    EventTracker.trackEvent("recharge10_get_step5")
                }
            }
        }

        /**
         * offer_submit_8 is tracked for every response, successful or not.
         */
        fun handleSubmitResponse(viewModel: RechargeStepViewModel, taskNo:String, response: BaseResponse<*>){

            EventTracker.trackEvent("offer_submit_8")

            viewModel.showDialogByType.value = RechargeStepStateDismiss
            // 请求接口重新获取详情
            if (response.code==200){

                // Clearing the list here means the next step starts with no screenshots.
                viewModel.upLoadImages.clear()

                viewModel.showDialogByType.value = RechargeStepStateSubmitSuccess

                // loadTask sets loading synchronously right after, so observers get SubmitSuccess
                // and then loading.
                viewModel.loadTask(taskNo)
            }else{
                // On failure the uploads are kept, so the user can submit again with the same
                // images.
                ToastUtil.show(response.msg)
            }
        }

        fun handleDetailsResponse(viewModel: RechargeStepViewModel, taskNo: String, details: OfferEntity) {
            viewModel.showDialogByType.value = RechargeStepStateDismiss

            viewModel.stepCount.value = details.step.size

            val isGet = details.is_get
            viewModel.serviceNUm = details.success_step_num

            // When is_get is 1, the marker saved for this task is restored. Otherwise the saved
            // marker is cleared and -1 is used, which resets all three statuses to UN_START.
            val isCheckCurrentStepStatus: Int = if (isGet==1) {
                OfferHelper.getSavedStep(taskNo)
            } else {
                OfferHelper.clearSavedStep(taskNo)
                -1
            }

            //更新剩余时间
            viewModel.counterDownTimer = details.full_time

            // 遍历步骤集合以找到第一个状态为 0 或 3 的步骤，并记录索引
            var foundActiveStep = false
            // Step selection by example. Statuses [2,3,0] pick index 1 with status 3, because the
            // first 0 or 3 wins. [2,2,1] pick index 1, the last 2. [1,-1] pick index 1, the first
            // -1. [1,1] fall back to index 0 and status -99.
            for (index in details.step.indices) {

                val status = details.step[index].status

                if (status == 0 || status == 3) {
                    viewModel.currentStep.value = index
                    viewModel.currentStepStatus = status
                    foundActiveStep = true
                    break
                }
            }

            if (!foundActiveStep) {
                // 找到最后一个状态为 2 的步骤，并记录索引
                val lastIndex = details.step.indexOfLast { it.status == 2 }

                if (lastIndex != -1) {
                    viewModel.currentStep.value = lastIndex
                    viewModel.currentStepStatus = details.step[lastIndex].status
                } else {
                    // 找到第一个状态为 -1 的步骤，并记录索引
                    val firstIndex = details.step.indexOfFirst { it.status == -1 }

                    if (firstIndex != -1) {
                        viewModel.currentStep.value = firstIndex
                        viewModel.currentStepStatus = details.step[firstIndex].status
                    } else {
                        viewModel.currentStep.value = 0
                        viewModel.currentStepStatus = -99
                    }
                }
            }

            Log.e("xxxxx-currentStep=","${viewModel.currentStep.value}")
            // The entity is stored after currentStep is set, so its observers already see the new
            // step. updateStepStatus runs after it because it reads offerEntity.value?.no to save
            // the marker.
            viewModel.offerEntity.value = details
            viewModel.updateStepStatus(isCheckCurrentStepStatus)
        }
    }


    fun addUpLoadImage(upLoadImageUrl: String){
        upLoadImages.add(upLoadImageUrl)
    }

    fun removeUpLoadImage(upLoadImageUrl: String){
        upLoadImages.remove(upLoadImageUrl)
    }

    // A new step starts without the screenshots of the last one
    fun resetUploads() = upLoadImages.clear()

    /**
     * Saves the marker under the task's no before mapping it, so a later details load with is_get
     * 1 can restore it. For example, marker 1 gives DONE, PROGRESS, UN_START. A marker outside -1
     * to 3 is still saved but leaves the statuses unchanged. postValue means the values are
     * applied later, on the main thread.
     */
    fun updateStepStatus(oldStatus: Int) {
        val currentOfferEntity = offerEntity.value
        Log.e("xxxxx oldStep  step","${OfferHelper.getSavedStep(currentOfferEntity?.no)}  $oldStatus")

        OfferHelper.saveStep(oldStatus, currentOfferEntity?.no)

        when (oldStatus) {
            -1 -> {
                // 初始化：所有步骤均为 UN_START
                stepOneStatus.postValue(RechargeStepStatus.UN_START)
                stepTwoStatus.postValue(RechargeStepStatus.UN_START)
                stepThreeStatus.postValue(RechargeStepStatus.UN_START)
            }
            0 -> {
                // 第一步进行中，其他步骤为 UN_START
                stepOneStatus.postValue(RechargeStepStatus.PROGRESS)
                stepTwoStatus.postValue(RechargeStepStatus.UN_START)
                stepThreeStatus.postValue(RechargeStepStatus.UN_START)
            }
            1 -> {
                // 第一步完成，第二步进行中，第三步未开始
                stepOneStatus.postValue(RechargeStepStatus.DONE)
                stepTwoStatus.postValue(RechargeStepStatus.PROGRESS)
                stepThreeStatus.postValue(RechargeStepStatus.UN_START)
            }
            2 -> {
                // 前两步完成，第三步进行中
                stepOneStatus.postValue(RechargeStepStatus.DONE)
                stepTwoStatus.postValue(RechargeStepStatus.DONE)
                stepThreeStatus.postValue(RechargeStepStatus.PROGRESS)
            }
            3 -> {
                // 所有步骤均完成
                stepOneStatus.postValue(RechargeStepStatus.DONE)
                stepTwoStatus.postValue(RechargeStepStatus.DONE)
                stepThreeStatus.postValue(RechargeStepStatus.DONE)
            }
            else -> {
                //暂不处理
            }
        }
    }

    fun loadTask(taskNo:String){
        showDialogByType.value = RechargeStepStateLoading
        // Cleared before the request, so a resume after this load does not trigger another
        // refresh.
        onResumeRefreshFlag=false
        ApiClient.performRequest(TaskParamCallback(taskNo, 11)  ,  true , ApiResponseHandler(RechargeStepResultHandler(this, taskNo, 0), 28))
    }

    /**
     * 调用接口:提交当前的步骤任务
     */
    fun submitTask(actionId:Int,no: String,action:String){

        showDialogByType.value = RechargeStepStateLoading

        ApiClient.submitTaskAction(no,action,actionId,
            upLoadImages.joinToString("|") ) { response ->
                handleSubmitResponse(this,no, response)
            }
    }

    /**
     * Returns without doing anything when there is no entity, no current step, or the index is
     * outside the step list.
     */
    fun executeStep(){

        val offerEntity1 = offerEntity.value ?: return

        val step = offerEntity1.step.getOrNull(currentStep.value ?: return) ?: return

        Log.e("xxxxx executeStep",currentStep.value.toString())

        when (step.status) {
            3 -> {

                if (step.img_example.isEmpty()){
                    onResumeRefreshFlag=true
                    // When the package is not installed, the user is sent to app_url instead.
                    if (OfferHelper.isAppInstalled(TaskAppCompanion.getApp(),offerEntity.value?.package_name)){
                        OfferHelper.launchApp(TaskAppCompanion.getApp(), offerEntity1.package_name)
                    }else{
                        openApp()
                    }
                }else run {
                    //接口返回的完整数据
                    val offerEntity1 = offerEntity.value ?: return@run

                    // 当前步骤索引
                    val stepIndex = currentStep.value ?: return@run

                    //当前步骤
                    val step = offerEntity1.step.getOrNull(stepIndex) ?: return@run

                    Log.e("xxxxx","checkAppInstall()=true")

                    val packageName = offerEntity1.package_name
                    // The per-package flag defaults to true and is written false the first time a
                    // step with example images reaches this point.
                    if (MMKV.defaultMMKV().getBoolean(packageName, true)) {
                        MMKV.defaultMMKV().putBoolean(packageName, false)
                    }

                    if (step.img_example.isEmpty()) {
                        //不需要上传截图
                        submitTask(step.id,offerEntity1.no,step.action)
                    } else {

                        // 有图片
                        Log.e("xxxxx","currentStepStatus="+currentStepStatus)
                        // Fewer screenshots than examples means no submit: the user is sent off to
                        // take them. Example: two examples and one upload lands here, while two
                        // uploads submit.
                        if (step.img_example.size > upLoadImages.size) {

                            when(currentStepStatus){
                                0 -> {
                                    openApp()
                                    ToastUtil.show(TaskAppCompanion.getApp().getString(StringIds.go_get_screen_shoot))
                                }
                                3 -> {
                                    // If launchApp returns false, app_url is opened instead.
                                    if (OfferHelper.launchApp(TaskAppCompanion.getApp(), offerEntity1.package_name)) {

                                        Log.e("xxxxx", "这里统一跳转浏览器  如果是APK的情况暂时不考虑")
                                    }else{
                                        openApp()
                                    }
                                    ToastUtil.show(TaskAppCompanion.getApp().getString(StringIds.go_get_screen_shoot))
                                }else->{

                                if (step.status == -1) {
                                    //明天来提现
                                    ToastUtil.show(TaskAppCompanion.getApp().getString(StringIds.come_tomorrow_recharge))
                                }
                                else {
                                    //审核中
                                    ToastUtil.show(TaskAppCompanion.getApp().getString(StringIds.wait_review_recharge))
                                }
                            }
                            }

                            Log.e("xxxxx", "没有图片可以提交")
                            Log.e("xxxxx", "${currentStep.value}  $currentStepStatus")
                        } else {
                            Log.e("xxxxx", "准备提交图片")

                            submitTask(step.id,offerEntity1.no,step.action)

                            Log.e("xxxxx  log step currentStep=",currentStep.value.toString())

                            // Indices 0, 2, 3, 4 and 5 each send an event; any other index sends
                            // none.
                            when (stepIndex) {
                                0 -> EventTracker.trackEvent("recharge10_submit_step1")
                                2 -> EventTracker.trackEvent("recharge10_submit_step2")
                                3 -> EventTracker.trackEvent("recharge10_submit_step3")
                                4 -> EventTracker.trackEvent("recharge10_submit_step4")
                                5 -> EventTracker.trackEvent("recharge10_submit_step5")
                            }

                        }
                    }


                }
            }
            else -> {
                // 重新请求接口领取任务
                val taskNo = offerEntity1.no

                Log.e("xxxxx","currentStep="+currentStep.value)

                // Any status other than 3 asks the server to start the current step. If
                // currentStep is null, the step id comes from index 0.
                showDialogByType.value = RechargeStepStateLoading
                ApiClient.performRequest(TaskActionRequest(6, taskNo, "${offerEntity.value?.step?.getOrNull(currentStep.value ?: 0)?.id}"), true, ResponseCallback({ response: BaseResponse<OfferStartEntity> ->
                    handleStartResponse(this, response)
                }, 24))


            }
        }

        // Logged after every branch, but not when one of the early returns above is taken.
        Log.e("xxxxx executeStep-End",currentStep.value.toString()+"  "+step.status)
    }


    /**
     * app_url is empty until handleStartResponse copies it from a start response or a details load
     * supplies it.
     */
    fun openApp(){
        OfferHelper.openUrl(TaskAppCompanion.getApp(),offerEntity.value?.app_url)
    }

}
