package timer

import android.os.Handler
import android.os.Looper

/**
 * One-second ticker on the main thread: [tickRunnable] runs the current tick action, which does its
 * work and posts [tickRunnable] again on [handler] for the next second (see BindPhoneListener 12).
 */
class TickTimer private constructor() {

    val handler = Handler(Looper.getMainLooper())

    private var onTick: (() -> Unit)? = null

    val tickRunnable = Runnable { onTick?.invoke() }

    /** Makes [tick] the tick action and runs it now. */
    fun start(tick: () -> Unit) {
        stop()
        onTick = tick
        handler.post(tickRunnable)
    }

    /** Cancels the next tick and forgets the action. */
    fun stop() {
        handler.removeCallbacks(tickRunnable)
        onTick = null
    }

    companion object {
        @JvmStatic
        val instance: TickTimer by lazy { TickTimer() }
    }
}
