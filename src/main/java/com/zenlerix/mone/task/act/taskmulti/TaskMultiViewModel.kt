/*
 * Backs the screen for a multi-step offer. The offer is kept in multiEventInfo, and submit
 * results, pending data and tips are kept in other LiveData. startEvent starts the task through an
 * ActionCallback of kind 0, which leads to onStartSuccess. That registers an install watch, stores
 * the time limit and link, reports the receive step at once and posts OfferStarted. Later steps
 * are reported through submitEvent. onMultiEventInfo and onSubmitInfo set their LiveData directly,
 * while onCompleteResult and onNotCallbackData only act on code 200.
 */
package com.zenlerix.mone.task.act.taskmulti

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.MultiTaskInfoRequest
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.SubmitMultiBean
import com.zenlerix.mone.task.track.InstallWatcher
import com.zenlerix.mone.task.track.WatcherBean
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.Logger2
import org.greenrobot.eventbus.EventBus
import app.res.StringIds

class TaskMultiViewModel : FaqViewModel() {

    val multiEventInfo = MutableLiveData<OfferBean>()
    val submitInfo = MutableLiveData<SubmitMultiBean>()
    private val currentStep = MutableLiveData<Int>()
    val notCallbackData = MutableLiveData<String>()
    val btnText = MutableLiveData<String>().apply {
        setValue(TaskApp.getInstance().getString(StringIds.start_earn))
    }
    val errorTips = MutableLiveData<String>()
    val finishTips = MutableLiveData<String>()
    /**
     * onStartSuccess sets this flag to true, and submitEvent clears it for any action other than
     * receive.
     */
    var isFirstStart = false
        private set

    fun fetchOfferStatus(no: String) {
        ApiClient.performRequest(
            TaskParamCallback(no, 8),
            true,
            ApiResponseHandler(TaskMultiResultCallback(this, 0), 18)
        )
    }


    fun submitEvent(playTime: Long, no: String, action: String) {
        // The receive report sent by onStartSuccess keeps the flag set; the next action reported,
        // such as download, clears it.
        if (action != "receive") {
            this.isFirstStart = false
        }
        // The action name becomes part of the event name, so a play step is tracked as
        // "neweven_submit_play".
        EventTracker.trackEvent("neweven_submit_$action")
        ApiClient.performRequest(
            MultiTaskInfoRequest(playTime, no, action, 1),
            true,
            ApiResponseHandler(TaskMultiResultCallback(this, 1), 12)
        )
    }

    // Starts the task; its start result goes to onStartSuccess
    fun startEvent(no: String, action: String, packageName: String) {
        ApiClient.fetchTaskStatus(no, ActionCallback(this, no, action, packageName, 0))
    }

    // A task already received: its live time limit and link
    fun fetchTaskStatus(no: String) {
        // The fields are written into the current bean in place without setValue, so observers of
        // multiEventInfo are not notified. If no bean is loaded yet, nothing is written.
        ApiClient.fetchTaskStatus(no) { entity ->
            multiEventInfo.value?.task_time_out = entity.limit_time
            multiEventInfo.value?.app_url = entity.app_url
        }
    }

    fun refreshUserInfo() = ApiClient.refreshUserInfo(ActionDispatcher(8))

    companion object {

        @JvmStatic
        fun onCompleteResult(viewModel: TaskMultiViewModel, response: BaseResponse<*>) {
            // Any code other than 200 leaves finishTips unchanged.
            if (response.code == 200) {
                viewModel.finishTips.setValue(TaskApp.getInstance().getString(StringIds.remove_game_tips))
            }
        }

        @JvmStatic
        fun onStartSuccess(
            viewModel: TaskMultiViewModel,
            no: String,
            action: String,
            packageName: String,
            entity: OfferStartEntity,
        ) {
            viewModel.isFirstStart = true
            // The watch uses the task number passed in, not the bean's own number, and is skipped
            // when no offer is loaded.
            viewModel.multiEventInfo.value?.let { bean ->
                InstallWatcher.getInstance()?.addWatch(
                    WatcherBean(bean.package_name, no, bean.reward, bean.type, bean.name, bean.icon)
                )
            }
            viewModel.multiEventInfo.value?.task_time_out = entity.limit_time
            viewModel.multiEventInfo.value?.app_url = entity.app_url
            // 开始任务后只有 receive 步骤立即上报
            if (action == "receive") {
                Logger2.debug("上报action = $action")
                viewModel.submitEvent(0L, no, action)
            }
            // OfferStarted is posted for every start, whatever the action, even when no report was
            // sent.
            EventBus.getDefault().post(OfferStarted())
        }

        @JvmStatic
        fun onSubmitInfo(viewModel: TaskMultiViewModel, bean: SubmitMultiBean) {
            viewModel.submitInfo.setValue(bean)
        }

        @JvmStatic
        fun onNotCallbackData(viewModel: TaskMultiViewModel, response: BaseResponse<String>) {
            // pendingData is only updated for code 200, and its value is the response data as
            // received.
            if (response.code == 200) {
                viewModel.notCallbackData.setValue(response.data)
            }
        }

        @JvmStatic
        fun onMultiEventInfo(viewModel: TaskMultiViewModel, bean: OfferBean) {
            viewModel.multiEventInfo.setValue(bean)
        }
    }

}
