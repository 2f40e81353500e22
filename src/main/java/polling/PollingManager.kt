package polling

import android.os.Handler
import android.os.Looper

/**
 * Repeating jobs on the main thread, by name (WebViewActivity stops "cpl_game" when the H5 game page closes).
 * One shared instance: PollingManager.instance, made by its first user.
 */
class PollingManager(@JvmField val flags: Int) {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    // name -> the scheduled runnable that runs the job and schedules it again
    @JvmField
    val runnables = HashMap<String, Runnable>()

    // name -> pending one-shot work of the job; nothing is registered here by the app
    @JvmField
    val tasks = HashMap<String, Any>()

    // Runs job now and then every intervalMs until stop(name); a job already running under that name is replaced
    fun start(name: String, intervalMs: Long, job: Runnable) {
        stop(name)
        val runnable = object : Runnable {
            override fun run() {
                job.run()
                if (runnables[name] === this) handler.postDelayed(this, intervalMs)
            }
        }
        runnables[name] = runnable
        handler.post(runnable)
    }

    fun stop(name: String) {
        runnables.remove(name)?.let { handler.removeCallbacks(it) }
    }

    companion object {
        @JvmField
        var instance: PollingManager? = null
    }
}
