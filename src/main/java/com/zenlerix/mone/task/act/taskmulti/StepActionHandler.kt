/*
 * Turns one step's events from TaskMultiEventActivity into submitEvent calls on the activity's
 * view model, and only when the step's action fits the event. Play time must reach full_time, and
 * download and open_app are matched exactly. jumpToAppUrl refreshes the activity's curAppUrl from
 * the loaded offer and opens it.
 */
package com.zenlerix.mone.task.act.taskmulti

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zenlerix.mone.task.bean.StepMulti
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.Logger2
import boot.TimerHelper

/**
 * 步骤上报逻辑处理器
 * 根据用户行为与游玩时长决定上报或跳转操作
 */
class StepActionHandler(
    private val activity: TaskMultiEventActivity,
    private val step: StepMulti,
) {

    fun onPlayTimeReached(playTime: Long) {
        Logger2.debug("checkTaskUsage：playTime = $playTime")
        // For example, with a full_time of 60, a playTime of 45 returns here and a playTime of 60
        // goes on.
        if (playTime < step.full_time) return
        if (step.action.startsWith("open_app") || step.action.startsWith("play")) {
            // The tracked target is reset before the submit, so the same target is not reported
            // again.
            TimerHelper.instance.trackedTargetMillis = 0L
            if (TimerHelper.debug) Log.e("xxx", "resetTrackedTargetMillis = 执行重置目标时长")
            activity.viewModel.submitEvent(playTime, activity.no, step.action)
        }
    }

    fun onDownloadSucceeded() {
        EventTracker.trackEvent("offer_download_succ")
        if ("download" == step.action) {
            // Download and open_app steps report a playTime of 0, since only timed steps carry a
            // duration.
            activity.viewModel.submitEvent(0, activity.no, step.action)
        }
    }

    fun onOpenAppStarted() {
        if ("open_app" == step.action) {
            activity.viewModel.submitEvent(0, activity.no, step.action)
        }
    }

    fun jumpToAppUrl() {
        EventTracker.trackEvent("task_jump_out")
        Logger2.info("xxxxx-curAppUrl=", activity.curAppUrl)
        // curAppUrl is overwritten from the loaded offer, or set to an empty string when no offer
        // or URL is present.
        activity.curAppUrl = activity.viewModel.multiEventInfo.value?.app_url ?: ""
        Logger2.info("xxxxx-curAppUrl=", activity.curAppUrl)
        val url = activity.curAppUrl
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                if (url == null) null else Uri.parse(url),
            )
            // FLAG_ACTIVITY_NEW_TASK opens the link in its own task, apart from this activity's
            // task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
