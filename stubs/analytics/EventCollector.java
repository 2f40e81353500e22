// Stand-in for ExoPlayer's DefaultAnalyticsCollector (renamed into the invented package analytics; ExoPlayer is not in the build): the event time, event sending and listeners its release step uses.
package analytics;

import android.os.SystemClock;
import player.ListenerSet;

public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, EventCallback event) {
        listeners.sendEvent(eventFlag, event);
    }
}
