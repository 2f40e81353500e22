package boot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Process-lifecycle observer (added by TaskApp to ProcessLifecycleOwner): tells [TimerHelper] when
 * the app comes to the foreground (the user may be back from playing an offer's app) and when it
 * goes to the background.
 */
class BootLifecycleCallback : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> TimerHelper.instance.onForeground()
            Lifecycle.Event.ON_STOP -> TimerHelper.instance.onBackground()
            else -> Unit
        }
    }
}
