// Stand-in for a library's countdown latch (renamed into the invented package sync): the count, lock and outcome socket/TaskRunner's count-down step uses.
package sync;

public class CountdownGate {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pendingCount;
    public Exception failure;
    public boolean finished;

    /** The count reached zero. */
    public void finish() {
        synchronized (lock) {
            finished = true;
        }
    }
}
