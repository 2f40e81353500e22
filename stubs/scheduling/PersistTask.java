// Stand-in for Firebase datatransport's DefaultScheduler's persist step (renamed into the invented package scheduling in this tree; datatransport is not in the build): would store the event and schedule its upload; there is no event store here, so it does nothing.
package scheduling;

import transport.Event;
import transport.EventContext;

public class PersistTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventContext context;
    public final Event event;

    public PersistTask(EventScheduler scheduler, EventContext context, Event event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() { }
}
