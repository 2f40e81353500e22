/*
 * Handles a click broadcast from an install-completed notification. It reads the task fields from
 * the intent extras, hands them to TaskNavigator.openTask when the task type is positive and the
 * task number is non-empty, and otherwise only logs the click.
 */
package com.zenlerix.mone.task.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenlerix.mone.task.tools.Logger2
import com.zenlerix.mone.task.tools.TaskNavigator

/**
 * 安装完成通知点击接收器
 * 当用户点击安装完成通知时触发
 */
class InstallNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val packageName = intent.getStringExtra("package_name") ?: ""
            val no = intent.getStringExtra("no") ?: ""
            // Missing int extras default to -1, so an absent type fails the type > 0 check below.
            // Missing strings become "", so an absent number does too.
            val stepReward = intent.getIntExtra("step_reward", -1)
            val type = intent.getIntExtra("type", -1)
            val name = intent.getStringExtra("name") ?: ""
            val icon = intent.getStringExtra("icon") ?: ""

            Logger2.log("InstallNotificationReceiver: Clicked notification for package=$packageName, no=$no, type=$type")

            // 使用 TaskNavigator 统一处理跳转逻辑
            if (type > 0 && no.isNotEmpty()) {
                TaskNavigator.openTask(context, type, no, packageName, name, icon, stepReward)
            } else {
                Logger2.log("InstallNotificationReceiver: Invalid task info, type=$type, no=$no")
            }

        } catch (e: Exception) {
            Logger2.log("InstallNotificationReceiver: Error handling notification click: ${e.message}")
            e.printStackTrace()
        }
    }
}
