// Stand-in for Firebase datatransport's EventInternal (renamed into the invented package transport in this tree; datatransport is not in the build): one event to send.
package transport;

public class Event {
}
