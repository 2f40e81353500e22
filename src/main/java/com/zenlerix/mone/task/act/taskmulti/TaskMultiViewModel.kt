package com.zenlerix.mone.task.act.taskmulti

import androidx.lifecycle.E_2
import com.zenlerix.mone.task.TaskApp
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
import o6.d_2
import app.res.StringIds

class TaskMultiViewModel : FaqViewModel() {

    val multiEventInfo = E_2<OfferBean>()
    val submitInfo = E_2<SubmitMultiBean>()
    private val currentStep = E_2<Int>()
    val notCallbackData = E_2<String>()
    val btnText = E_2<String>().apply {
        j(TaskApp.getInstance().getString(StringIds.start_earn))
    }
    val errorTips = E_2<String>()
    val finishTips = E_2<String>()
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
        if (action != "receive") {
            this.isFirstStart = false
        }
        EventTracker.trackEvent("neweven_submit_$action")
        ApiClient.performRequest(
            MultiTaskInfoRequest(playTime, no, action, 1),
            true,
            ApiResponseHandler(TaskMultiResultCallback(this, 1), 12)
        )
    }

    companion object {

        @JvmStatic
        fun onCompleteResult(viewModel: TaskMultiViewModel, response: BaseResponse<*>) {
            if (response.code == 200) {
                viewModel.finishTips.j(TaskApp.getInstance().getString(StringIds.remove_game_tips))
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
            viewModel.multiEventInfo.d()?.let { bean ->
                InstallWatcher.getInstance().addWatcher(
                    WatcherBean(bean.package_name, no, bean.reward, bean.type, bean.name, bean.icon)
                )
            }
            viewModel.multiEventInfo.d()?.task_time_out = entity.limit_time
            viewModel.multiEventInfo.d()?.app_url = entity.app_url
            // 开始任务后只有 receive 步骤立即上报
            if (action == "receive") {
                Logger2.debug("上报action = $action")
                viewModel.submitEvent(0L, no, action)
            }
            d_2.b().e(OfferStarted())
        }

        @JvmStatic
        fun onSubmitInfo(viewModel: TaskMultiViewModel, bean: SubmitMultiBean) {
            viewModel.submitInfo.j(bean)
        }

        @JvmStatic
        fun onNotCallbackData(viewModel: TaskMultiViewModel, response: BaseResponse<String>) {
            if (response.code == 200) {
                viewModel.notCallbackData.j(response.data)
            }
        }

        @JvmStatic
        fun onMultiEventInfo(viewModel: TaskMultiViewModel, bean: OfferBean) {
            viewModel.multiEventInfo.j(bean)
        }
    }

}
