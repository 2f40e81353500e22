package events

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: EventBus's default instance (EventHub.getInstance().post(RefreshMyTask())).
 */
object EventHub {

    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
