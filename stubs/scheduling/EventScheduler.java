// Stand-in for Firebase datatransport's DefaultScheduler (renamed into the invented package scheduling in this tree; datatransport is not in the build): its logger, backend registry and store guard.
package scheduling;

import backendimpl.Backend;
import eventstore.EventStore;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public Object guard = new EventStore();
}
