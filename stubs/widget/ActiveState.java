// Stand-in for a library view's active flag (renamed into the invented package widget): what socket/TaskRunner clears.
package widget;

public class ActiveState {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
