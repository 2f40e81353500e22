// Stand-in for Firebase datatransport's TransportContext (renamed into the invented package transport in this tree; datatransport is not in the build): the backend an event goes to.
package transport;

public class EventContext {
    public String backendName;
}
