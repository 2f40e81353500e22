/*
 * Backs the screen for one CPL offer, keeping its details in info and the screen's text, step and
 * event state in LiveData. getOfferDetails loads the details, and onOfferDetailsLoaded stores them
 * in info and records their ad identification in GameAdIdentity. startTask either opens the offer
 * at once, when is_get is already 1, or asks the server to start it. onStartResponse handles the
 * server's answer to a start. info must be set before openOffer or startTask, since both read
 * every value they use from it.
 */
package com.zenlerix.mone.task.act.taskcpl

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import com.zenlerix.mone.task.track.InstallWatcher
import com.zenlerix.mone.task.track.WatcherBean
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.Logger2
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import app.res.StringIds
import com.zenlerix.mone.task.tools.OfferHelper

class CplTaskViewModel : FaqViewModel() {

    val info = MutableLiveData<OfferCplDetailsBean>()
    /**
     * The button starts with the start_earn string; nothing shown in this file changes it
     * afterwards.
     */
    val btnText = MutableLiveData<String>().apply {
        setValue(TaskApp.getInstance().getString(StringIds.start_earn))
    }
    val startActEvent = MutableLiveData<Bundle>()
    /**
     * The step count defaults to 2 until something else sets it.
     */
    val stepCount = MutableLiveData<Int>().apply {
        setValue(2)
    }
    val currentStep = MutableLiveData<Int>()
    val finishTips = MutableLiveData<String>()
    /**
     * Only the companion's onStartResponse sets this to true, and openOffer clears it again when
     * it launches an installed app.
     */
    var isFirstStart = false
        private set

    fun openOffer() {
        EventTracker.trackEvent("task_jump_out")
        val isInstalled = OfferHelper.isInstalled(
            TaskApp.getInstance(),
            info.value?.package_name
        )
        Logger2.info("xxxxx", "$isInstalled" + "packageName=" + info.value?.package_name)
        // The package name "h5" stands for a web game, not an app. A Bundle is posted to
        // startActEvent for an observer to open as a page, and the early return skips the install
        // check and the launch below.
        if (info.value?.package_name == "h5") {
            val bundle = Bundle()
            // A red value of 2 marks the old game; any other value, null included, sets isNewGame
            // to true.
            if (info.value?.red == 2) {
                Logger2.info("xxxxx", "打开老游戏Webview")
                bundle.putBoolean("isNewGame", false)
            } else {
                Logger2.info("xxxxx", "打开新游戏Webview")
                bundle.putBoolean("isNewGame", true)
            }
            // Only this one fixed offer id loads the page bundled in the assets; every other offer
            // loads its own app_url.
            if ("999999" == info.value?.offer_id) {
                bundle.putString("url", "file:///android_asset/game/index.html")
            } else {
                bundle.putString("url", info.value?.app_url)
            }
            bundle.putString("jsName", "kkxjs")
            bundle.putBoolean("hideBar", false)
            bundle.putString("title", "")
            startActEvent.setValue(bundle)
            return
        }
        // An installed app is launched directly; otherwise app_url is opened so the user can get
        // the app.
        if (OfferHelper.isInstalled(TaskApp.getInstance(), info.value?.package_name)) {
            this.isFirstStart = false
            info.value?.package_name?.let {
                // The flag is keyed by package name and defaults to true, so the download event
                // fires once per package. For example, the first launch reads true, writes false
                // and tracks the event, while later launches read false and skip it.
                if (MMKV.defaultMMKV().getBoolean(it, true)) {
                    MMKV.defaultMMKV().putBoolean(it, false)
                    EventTracker.trackEvent("offer_download_succ6")
                }
            }
            OfferHelper.launchApp(TaskApp.getInstance(), info.value?.package_name)
        } else {
            OfferHelper.openUrl(TaskApp.getInstance(), info.value?.app_url)
        }
    }

    fun startTask(taskNo: String) {
        // is_get is 1 once the offer has been received, since onStartResponse sets it after a
        // successful start. A second call then goes straight to openOffer instead of starting the
        // task again.
        if (info.value?.is_get == 1) {
            openOffer()
            return
        }
        ApiClient.startCplTask(taskNo, TaskCplResultHandler(this, 1))
    }

    // The CPL task's details (daily_gamecpl_task_info) into [info]
    fun getOfferDetails(no: String) {
        ApiClient.performRequest(TaskParamCallback(no, 4), true, ResponseCallback(TaskCplResultHandler(this, 0), 13))
    }

    companion object {

        @JvmStatic
        fun onOfferDetailsLoaded(viewModel: CplTaskViewModel, details: OfferCplDetailsBean) {
            // Each load replaces the shared ad identification with this offer's value, so it
            // always follows the details most recently loaded.
            viewModel.info.setValue(details)
            GameAdIdentity.setCurrentGameAdIdentification(details.ad_identification)
        }

        @JvmStatic
        fun onStartResponse(viewModel: CplTaskViewModel, response: BaseResponse<OfferStartEntity>) {
            // For any code other than 200, nothing changes: is_get stays as it was and the offer
            // is not opened.
            if (response.code == 200) {
                viewModel.isFirstStart = true
                // The install watch is only added when details are already in info; a null name or
                // icon is passed as an empty string.
                viewModel.info.value?.let { bean ->
                    InstallWatcher.getInstance()?.addWatch(
                        WatcherBean(
                            bean.package_name,
                            bean.no,
                            bean.reward,
                            bean.type,
                            bean.name ?: "",
                            bean.icon ?: ""
                        )
                    )
                }
                val entity = response.data!!
                // If assigning app_url throws, the trace is printed and the steps that follow
                // still run.
                try {
                    viewModel.info.value?.app_url = entity.app_url
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The server's app_url and is_get are written before openOffer, so an app that is
                // not installed opens the new link. Later startTask calls also skip the request.
                viewModel.info.value?.is_get = 1
                viewModel.openOffer()
                // Both task lists are told to refresh, so the started offer shows up in them.
                EventBus.getDefault().post(RefreshMyTask())
                EventBus.getDefault().post(RefreshAllTask())
            }
        }
    }

}
