// Stand-in for a library view that socket/TaskRunner invalidates (renamed into the invented package widget).
package widget;

public interface RedrawableView {
    public void invalidate();
}
