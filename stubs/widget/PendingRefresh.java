// Stand-in for a library view's deferred refresh (renamed into the invented package widget): the refresh socket/TaskRunner runs.
package widget;

public interface PendingRefresh {
    public void refresh();
}
