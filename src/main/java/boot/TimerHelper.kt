package boot

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import java.lang.ref.WeakReference

/**
 * Play-time tracker for multi-event offers: measures, through usage access, how long the offer's
 * app has been in the foreground since the step started, and tells the offer screen once the
 * step's target is reached. TaskApp configures it (context, handler, poll interval); with
 * [isLifecycle] on, polling follows the app's process lifecycle (see BootLifecycleCallback):
 * paused while the app is in the background, one check when it comes back.
 */
class TimerHelper private constructor() {

    interface OnTrackListener {
        fun onTargetReached(usedMillis: Long)

        /** Usage access is not granted. */
        fun onNoPermission()
    }

    /** Play time the tracked step needs, in ms; 0 when nothing is left to report. */
    var trackedTargetMillis = 0L

    private var trackedPackage = ""
    private var sinceMillis = 0L
    private var listener: OnTrackListener? = null
    private var host: WeakReference<Activity>? = null
    private var postedOn: Handler? = null
    private var paused = false
    private val poll = Runnable {
        postedOn = null
        check()
    }

    /** Binds the tracker to the offer screen now in front and checks the tracked step at once. */
    fun attach(activity: Activity) {
        host = WeakReference(activity)
        check()
    }

    /** Sets the target from a step's full_time, which the server gives in seconds. */
    fun setTrackedTargetMillis(fullTimeSeconds: Int) {
        trackedTargetMillis = fullTimeSeconds * 1000L
    }

    /** Drops the target and stops tracking (all steps done). */
    fun resetTrackedTargetMillis() {
        trackedTargetMillis = 0L
        stopTracking()
    }

    /**
     * Tracks [packageName]'s foreground time since [startMillis] (now when not positive) until it
     * reaches [fullTimeSeconds]; without usage access the listener hears onNoPermission instead.
     */
    fun startTracking(packageName: String, fullTimeSeconds: Int, startMillis: Long, listener: OnTrackListener) {
        val ctx = context()
        if (ctx == null || !hasUsageAccess(ctx)) {
            listener.onNoPermission()
            return
        }
        stopTracking()
        trackedPackage = packageName
        sinceMillis = if (startMillis > 0L) startMillis else System.currentTimeMillis()
        setTrackedTargetMillis(fullTimeSeconds)
        this.listener = listener
        if (debug) Log.e("xxx", "startTracking $packageName target=${trackedTargetMillis}ms since=$sinceMillis")
        check()
    }

    private fun stopTracking() {
        listener = null
        postedOn?.removeCallbacks(poll)
        postedOn = null
    }

    private fun check() {
        val l = listener ?: return
        val target = trackedTargetMillis
        if (target <= 0L) {
            stopTracking()
            return
        }
        val screen = host?.get()
        if (screen != null && screen.isFinishing) {
            stopTracking()
            return
        }
        val ctx = context() ?: return
        if (!hasUsageAccess(ctx)) {
            stopTracking()
            l.onNoPermission()
            return
        }
        val used = foregroundMillis(ctx, trackedPackage, sinceMillis, System.currentTimeMillis())
        if (debug) Log.e("xxx", "checkTaskUsage $trackedPackage used=${used}ms target=${target}ms")
        if (used >= target) {
            stopTracking()
            l.onTargetReached(used)
        } else {
            schedule()
        }
    }

    private fun schedule() {
        if (listener == null || paused || postedOn != null) return
        val h = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        postedOn = h
        h.postDelayed(poll, interval)
    }

    internal fun onForeground() {
        paused = false
        if (listener != null) {
            postedOn?.removeCallbacks(poll)
            postedOn = null
            check()
        }
    }

    internal fun onBackground() {
        if (!isLifecycle) return
        paused = true
        postedOn?.removeCallbacks(poll)
        postedOn = null
    }

    private fun context(): Context? = app ?: host?.get()?.applicationContext

    companion object {

        @JvmStatic
        val instance = TimerHelper()

        /** When on, polling pauses in the background and checks on return; also turns on this helper's logs. */
        @JvmStatic
        var isLifecycle = false

        /** Poll period in ms while a step is tracked. */
        @JvmStatic
        var interval = 11_000L

        @JvmStatic
        var app: Application? = null

        @JvmStatic
        var handler: Handler? = null

        /** Debug logging: on in a debuggable build. */
        @JvmStatic
        val debug: Boolean
            get() = isLifecycle || (app?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0

        /** Sets the poll period to [periodMillis] and restarts a running poll with it. */
        @JvmStatic
        fun start(periodMillis: Long) {
            interval = if (periodMillis > 0L) periodMillis else interval
            val helper = instance
            helper.postedOn?.removeCallbacks(helper.poll)
            helper.postedOn = null
            helper.schedule()
        }

        @JvmStatic
        fun hasUsageAccess(context: Context): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager? ?: return false
            @Suppress("DEPRECATION")
            val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            return mode == AppOpsManager.MODE_ALLOWED
        }

        /** Sum of [packageName]'s foreground spans between [begin] and [end], from the usage event log. */
        @JvmStatic
        fun foregroundMillis(context: Context, packageName: String, begin: Long, end: Long): Long {
            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return 0L
            val events = usm.queryEvents(begin, end) ?: return 0L
            val event = UsageEvents.Event()
            var total = 0L
            var resumedAt = -1L
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                if (event.packageName != packageName) continue
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED ->
                        if (resumedAt < 0L) resumedAt = event.timeStamp
                    UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED ->
                        if (resumedAt >= 0L) {
                            total += event.timeStamp - resumedAt
                            resumedAt = -1L
                        }
                }
            }
            if (resumedAt >= 0L) total += end - resumedAt
            return total
        }
    }
}
