/*
 * Polls the package manager on the main thread to see when tracked apps become launchable. For
 * each such app it posts a notification that opens the matching task screen, and it posts an
 * AppInstall event. addWatch stores a WatcherBean keyed by package name and, when no loop exists,
 * starts a Runnable that repeats every 10 seconds. pollInstallStatus removes each detected package
 * from watchList, and the loop ends once the map is empty. removeWatch drops a package early, and
 * the companion holds one shared instance for other code to fetch.
 */
package com.zenlerix.mone.task.track

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.res.MipmapRes
import app.res.StringIds
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.QuestionnaireActivity
import com.zenlerix.mone.task.act.TaskCPLGameActivity
import com.zenlerix.mone.task.act.TransparentActivity
import com.zenlerix.mone.task.act.fiveStar.TaskDetailsTwoActivity
import com.zenlerix.mone.task.act.fiveStar.TaskFiveStarReviewActivity
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity
import com.zenlerix.mone.task.bean.AppInstall
import com.zenlerix.mone.task.tools.Logger2
import org.greenrobot.eventbus.EventBus
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

/**
 * 包安装检测管理器（基于 Handler Runnable 轮询）
 */
class InstallWatcher(app: TaskApp) {

    /**
     * The companion never builds a watcher itself, so getInstance returns null until setInstance
     * has been given one.
     */
    companion object {
        /** 检测间隔：10秒 */
        private const val POLL_INTERVAL_MS = 10000L

        /**
         * Volatile so a watcher set on one thread is visible to readers on another.
         */
        @Volatile
        private var instance: InstallWatcher? = null

        fun getInstance(): InstallWatcher? = instance

        fun setInstance(watcher: InstallWatcher?) {
            instance = watcher
        }
    }

    private val appContext: Context = app.applicationContext
    /**
     * Keyed by package name, so adding a second bean for the same package replaces the first
     * rather than tracking both. The concurrent map tolerates adds from other threads while a poll
     * removes entries.
     */
    private val watchList = ConcurrentHashMap<String, WatcherBean>()
    /**
     * Ticks are posted to the main looper, so each poll runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null when no loop is scheduled; addWatch builds a new loop only when it is null.
     */
    private var pollRunnable: Runnable? = null

    /**
     * 添加待追踪的下载任务
     */
    fun addWatch(bean: WatcherBean) {
        // After this put the map holds at least this entry, so the isEmpty branch below is reached
        // only if another thread removes it first.
        watchList[bean.packageName] = bean
        Logger2.log("InstallWatcher add ${bean.packageName}, total=${watchList.size}")

        // 如果轮询未启动，启动它
        if (pollRunnable == null) {
            if (watchList.isEmpty()) {
                Logger2.log("InstallWatcher: watchList 为空，跳过轮询启动")
                return
            }
            // 停止之前的轮询任务
            stopPolling()
            // 创建新的轮询任务，每次检测后按间隔重新调度
            pollRunnable = object : Runnable {
                override fun run() {
                    pollInstallStatus()
                    // Reschedules itself only while entries remain. When a poll empties the map,
                    // the reference is cleared so the next addWatch starts a fresh loop.
                    if (watchList.isNotEmpty()) {
                        mainHandler.postDelayed(this, POLL_INTERVAL_MS)
                    } else {
                        pollRunnable = null
                    }
                }
            }
            // The first check runs as soon as the main looper reaches it, not after a 10-second
            // delay.
            mainHandler.post(pollRunnable!!)
            Logger2.log("InstallWatcher: Handler 轮询已启动, 间隔=${POLL_INTERVAL_MS}ms")
        }
    }

    /**
     * 检测安装状态
     */
    fun pollInstallStatus() {
        // Called by the poll Runnable, and also public. For every package it finds installed, it
        // shows a notification (if allowed) and posts an AppInstall event carrying the task
        // number.
        Logger2.log("InstallWatcher: ========== 开始检测安装状态 ==========")
        Logger2.log("InstallWatcher: pollInstallStatus called, watchList.size=${watchList.size}")
        
        // Stopping here also clears pollRunnable, and the Runnable then sees the same empty map
        // and does not repost.
        if (watchList.isEmpty()) {
            Logger2.log("InstallWatcher: watchList 为空，停止调度")
            stopPolling()
            return
        }

        // Iterates over a snapshot, so removing entries from watchList inside the loop does not
        // disturb the iteration. The progress log uses the live size, which shrinks: with 3
        // pending and the first installed it logs [1/3], then [2/2], then [3/2].
        val pendingPackages = watchList.values.toList()
        val installedPackages = mutableListOf<WatcherBean>()

        Logger2.log("InstallWatcher: 待检测包名列表: [${watchList.keys.joinToString(", ")}]")

        // 检测所有待安装的应用
        pendingPackages.forEachIndexed { index, watcherBean ->
            Logger2.log("InstallWatcher: [${index + 1}/${watchList.size}] 正在检测: ${watcherBean.packageName}, taskNo=${watcherBean.no}, type=${watcherBean.type}")
            try {
                val isInstalled = try {
                    // An app counts as installed only when the package manager returns a launch
                    // intent for it, so a package without a launchable activity stays pending. Any
                    // exception counts as not installed.
                    appContext.packageManager.getLaunchIntentForPackage(watcherBean.packageName) != null
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isInstalled) {
                    Logger2.log("InstallWatcher: ✓ 检测到已安装: ${watcherBean.packageName}")
                    installedPackages.add(watcherBean)
                    // Removed at once so each install is reported on one tick only.
                    watchList.remove(watcherBean.packageName)
                } else {
                    Logger2.log("InstallWatcher: ✗ 未安装: ${watcherBean.packageName}")
                }
            } catch (e: Exception) {
                Logger2.log("InstallWatcher: ✗ 检测异常: ${watcherBean.packageName}, error=${e.message}")
                e.printStackTrace()
            }
        }

        Logger2.log("InstallWatcher: 检测完成，共检测 ${pendingPackages.size} 个应用，发现 ${installedPackages.size} 个已安装")

        // 处理已安装的应用
        if (installedPackages.isNotEmpty()) {
            Logger2.log("InstallWatcher: 开始处理已安装的应用，数量=${installedPackages.size}")
            installedPackages.forEach { bean ->
                Logger2.log("InstallWatcher: 处理已安装应用: ${bean.packageName}, taskNo=${bean.no}")
                Logger2.log("InstallWatcher detected install:${bean.packageName}")
                
                // 检查通知权限
                val notificationHelper = NotificationManagerCompat.from(appContext)
                // With notifications disabled nothing is shown, but the AppInstall event is still
                // posted for this package.
                if (!notificationHelper.areNotificationsEnabled()) {
                    Logger2.log("InstallWatcher: Notifications are disabled")
                } else {
                    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val SDK_INT = Build.VERSION.SDK_INT
                    val channelId = "install_watcher_channel"

                    // 渠道不存在或重要性不是 HIGH 时重新创建
                    val existingChannel = notificationManager.getNotificationChannel(channelId)
                    // The channel is created when missing or when its importance is not HIGH;
                    // otherwise the existing channel is reused as is.
                    if (existingChannel == null || existingChannel.importance != NotificationManager.IMPORTANCE_HIGH) {
                        val channel = NotificationChannel(
                            channelId,
                            "App Installation",
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            description = "Notifications for app installation completion"
                            setShowBadge(true)
                            enableVibration(true)
                            enableLights(true)
                            // The ARGB literal is a Long in Kotlin, so toInt() produces the signed
                            // Int the property takes.
                            lightColor = 0xFF0000FF.toInt()
                            // Pattern values are milliseconds alternating off and on, starting
                            // with the wait: 0 wait, buzz 250, pause 250, buzz 250.
                            vibrationPattern = longArrayOf(0, 250, 250, 250)
                        }
                        notificationManager.createNotificationChannel(channel)
                    }

                    val title = appContext.getString(StringIds.app_name)
                    // Optional lines are appended only when present. For example, an empty number
                    // and a reward of 0 give just the installed line, while a non-empty number and
                    // a reward of 5 add the Task and Reward lines.
                    val content = StringBuilder()
                    content.append("App installed: ${bean.packageName}")
                    if (bean.no.isNotEmpty()) {
                        content.append("\nTask: ${bean.no}")
                    }
                    if (bean.stepReward > 0) {
                        content.append("\nReward: ${bean.stepReward}")
                    }

                    // 使用任务类型进行判断
                    var intent: Intent
                    // Each task type selects its own screen. Types 17, 10, 2, 3 and 18 (non-h5)
                    // also send fire=0. The Bundle branches use the same keys as the putExtra
                    // branches, so the resulting extras match.
                    when (bean.type) {
                        21 -> {
                            // 调查问卷
                            intent = Intent(appContext, QuestionnaireActivity::class.java)
                            intent.putExtra("no", bean.no)
                            intent.putExtra("name", bean.name)
                            intent.putExtra("icon", bean.icon)
                            intent.putExtra("reward", bean.stepReward)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        17 -> {
                            intent = Intent(appContext, TaskSeventeenActivity::class.java)
                            intent.putExtra("no", bean.no)
                            intent.putExtra("name", bean.name)
                            intent.putExtra("icon", bean.icon)
                            intent.putExtra("reward", bean.stepReward)
                            intent.putExtra("fire",0)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        10 -> {
                            intent = Intent(appContext, TaskApiActivity::class.java)
                            val bundle = Bundle().apply {
                                putString("no", bean.no)
                                putString("name", bean.name)
                                putString("icon", bean.icon)
                                putInt("reward", bean.stepReward)
                                putInt("fire",0)
                            }
                            intent.putExtras(bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        18 -> {
                            // For type 18, the literal package name "h5" selects
                            // TaskCPLGameActivity. Its task number goes through a static call
                            // rather than intent extras, and that call runs when the notification
                            // is built, not when it is tapped.
                            if (bean.packageName == "h5") {
                                intent = Intent(appContext, TaskCPLGameActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                TaskCPLGameActivity.setOfferNo(bean.no)
                            } else {
                                intent = Intent(appContext, TaskCPLActivity::class.java)
                                val bundle = Bundle().apply {
                                    putString("no", bean.no)
                                    putString("name", bean.name)
                                    putString("icon", bean.icon)
                                    putInt("reward", bean.stepReward)
                                    putInt("fire",0)
                                }
                                intent.putExtras(bundle)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        }
                        22 -> {
                            intent = Intent(appContext, TaskMultiEventActivity::class.java)
                            intent.putExtra("no", bean.no)
                            intent.putExtra("name", bean.name)
                            intent.putExtra("icon", bean.icon)
                            intent.putExtra("reward", bean.stepReward)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        2 -> {
                            intent = Intent(appContext, TaskDetailsTwoActivity::class.java)
                            val bundle = Bundle().apply {
                                putString("no", bean.no)
                                putString("name", bean.name)
                                putString("icon", bean.icon)
                                putInt("reward", bean.stepReward)
                                putInt("fire",0)
                            }
                            intent.putExtras(bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        3 -> {
                            intent = Intent(appContext, TaskFiveStarReviewActivity::class.java)
                            val bundle = Bundle().apply {
                                putString("no", bean.no)
                                putString("name", bean.name)
                                putString("icon", bean.icon)
                                putInt("reward", bean.stepReward)
                                putInt("fire",0)
                            }
                            intent.putExtras(bundle)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        else -> {
                            // 不支持的类型交给 TransparentActivity 处理
                            Logger2.log("InstallWatcher: Unsupported task type: ${bean.type}, using TaskApiActivity as fallback")
                            // Any other type opens TransparentActivity with the raw fields, under
                            // the same extra keys that InstallNotificationReceiver reads.
                            intent = Intent(appContext, TransparentActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.putExtra("package_name", bean.packageName)
                            intent.putExtra("no", bean.no)
                            intent.putExtra("step_reward", bean.stepReward)
                            intent.putExtra("type", bean.type)
                            intent.putExtra("name", bean.name)
                            intent.putExtra("icon", bean.icon)
                        }
                    }

                    val random = Random()
                    // A random id serves as both the notification id and the PendingIntent request
                    // code. Each install therefore gets its own notification and PendingIntent
                    // rather than replacing an earlier one, unless two draws happen to be equal.
                    val notificationId = random.nextInt()

                    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                    // FLAG_UPDATE_CURRENT only matters when a matching PendingIntent with the same
                    // request code already exists.
                    val pendingIntent = PendingIntent.getActivity(
                        appContext,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // 构建通知
                    val builder = NotificationCompat.Builder(appContext, channelId).apply {
                        setContentTitle(title)
                        setContentText(content.toString())
                        setSmallIcon(MipmapRes.ic_sm_coin)
                        setAutoCancel(true)
                        setContentIntent(pendingIntent)
                        setCategory("msg")
                        // Priority and defaults take effect on devices without notification
                        // channels; where channels exist, the channel's importance, vibration and
                        // lights settings apply instead.
                        setPriority(Notification.PRIORITY_HIGH)
                        setVisibility(Notification.VISIBILITY_PUBLIC)
                        setDefaults(Notification.DEFAULT_ALL)
                        setWhen(System.currentTimeMillis())
                        setShowWhen(true)

                        // Android 12+ 使用 BigTextStyle
                        if (SDK_INT >= Build.VERSION_CODES.S) {
                            val style = NotificationCompat.BigTextStyle()
                            style.bigText(content.toString())
                            setStyle(style)
                        }
                    }
                    val notification = builder.build()

                    // A failed notify is logged and swallowed, so the AppInstall event and the
                    // remaining packages are still handled.
                    try {
                        notificationManager.notify(notificationId, notification)
                        Logger2.log("InstallWatcher: Notification shown for ${bean.packageName}, id=$notificationId")
                    } catch (e: Exception) {
                        Logger2.log("InstallWatcher: Failed to show notification: ${e.message}")
                        e.printStackTrace()
                    }
                }

                // 通知事件
                EventBus.getDefault().post(AppInstall(bean.no))
            }

            // 清理定时器
            if (watchList.isEmpty()) {
                // Ends the loop once this poll has removed the last entry; the Runnable then finds
                // the map empty and does not reschedule.
                stopPolling()
            }
        }
        
        Logger2.log("InstallWatcher: ========== 检测结束 ==========")
    }

    /**
     * 移除追踪
     */
    fun removeWatch(packageName: String) {
        // Removing a package that is not tracked leaves the map unchanged, but it still stops
        // polling if the map is empty.
        watchList.remove(packageName)
        Logger2.log("InstallWatcher remove $packageName, total=${watchList.size}")
        if (watchList.isEmpty()) stopPolling()
    }

    /**
     * 停止轮询调度器
     */
    fun stopPolling() {
        // Cancels any pending tick and clears the reference so the next addWatch starts a new
        // loop. With no loop scheduled it does nothing.
        pollRunnable?.let { runnable ->
            mainHandler.removeCallbacks(runnable)
            pollRunnable = null
            Logger2.log("InstallWatcher: Handler 轮询已停止")
        }
    }
}
