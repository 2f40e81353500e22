package com.zenlerix.mone.task.act.taskcpl

import android.os.Bundle
import androidx.lifecycle.E_2
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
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
import o6.d_2
import app.res.StringIds
import util.OfferHelper

class CplTaskViewModel : FaqViewModel() {

    val info = E_2<OfferCplDetailsBean>()
    val btnText = E_2<String>().apply {
        j(TaskApp.getInstance().getString(StringIds.start_earn))
    }
    val startActEvent = E_2<Bundle>()
    val stepCount = E_2<Int>().apply {
        j(2)
    }
    val currentStep = E_2<Int>()
    val finishTips = E_2<String>()
    var isFirstStart = false
        private set

    fun openOffer() {
        EventTracker.trackEvent("task_jump_out")
        val isInstalled = OfferHelper.isInstalled(
            TaskApp.getInstance(),
            info.d()?.package_name
        )
        Logger2.info("xxxxx", "$isInstalled" + "packageName=" + info.d()?.package_name)
        if (info.d()?.package_name == "h5") {
            val bundle = Bundle()
            if (info.d()?.red == 2) {
                Logger2.info("xxxxx", "打开老游戏Webview")
                bundle.putBoolean("isNewGame", false)
            } else {
                Logger2.info("xxxxx", "打开新游戏Webview")
                bundle.putBoolean("isNewGame", true)
            }
            if ("999999" == info.d()?.offer_id) {
                bundle.putString("url", "file:///android_asset/game/index.html")
            } else {
                bundle.putString("url", info.d()?.app_url)
            }
            bundle.putString("jsName", "kkxjs")
            bundle.putBoolean("hideBar", false)
            bundle.putString("title", "")
            startActEvent.j(bundle)
            return
        }
        if (OfferHelper.isInstalled(TaskApp.getInstance(), info.d()?.package_name)) {
            this.isFirstStart = false
            info.d()?.package_name?.let {
                if (MMKV.defaultMMKV().getBoolean(it, true)) {
                    MMKV.defaultMMKV().putBoolean(it, false)
                    EventTracker.trackEvent("offer_download_succ6")
                }
            }
            OfferHelper.launchApp(TaskApp.getInstance(), info.d()?.package_name)
        } else {
            OfferHelper.openUrl(TaskApp.getInstance(), info.d()?.app_url)
        }
    }

    fun startTask(taskNo: String) {
        if (info.d()?.is_get == 1) {
            openOffer()
            return
        }
        ApiClient.startCplTask(taskNo, TaskCplResultHandler(this, 1))
    }

    companion object {

        @JvmStatic
        fun onDetailsLoaded(viewModel: CplTaskViewModel, details: OfferCplDetailsBean) {
            viewModel.info.j(details)
            GameAdIdentity.setCurrentGameAdIdentification(details.ad_identification)
        }

        @JvmStatic
        fun onStartResult(viewModel: CplTaskViewModel, response: BaseResponse<OfferStartEntity>) {
            if (response.code == 200) {
                viewModel.isFirstStart = true
                viewModel.info.d()?.let { bean ->
                    InstallWatcher.getInstance().addWatcher(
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
                try {
                    viewModel.info.d()?.app_url = entity.app_url
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                viewModel.info.d()?.is_get = 1
                viewModel.openOffer()
                d_2.b().e(RefreshMyTask())
                d_2.b().e(RefreshAllTask())
            }
        }
    }

}
