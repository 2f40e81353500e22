// Stand-in for Firebase datatransport's SynchronizationGuard (renamed into the invented package eventstore in this tree; datatransport is not in the build): runs a piece of work under the event store's guard; here the work simply runs.
package eventstore;

public class EventStore {
    public void runGuarded(Runnable work) {
        work.run();
    }
}
