// Stand-in for Firebase datatransport's CctBackend (renamed into the invented package backendimpl in this tree; datatransport is not in the build): the default backend; prepare decorates an event before it is stored, and here passes it on unchanged.
package backendimpl;

import transport.Event;

public class DefaultBackend implements Backend {
    public Event prepare(Event event) {
        return event;
    }
}
