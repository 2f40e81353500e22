// Stand-in for Material SideSheetBehavior's StateSettlingTracker (renamed into the invented package sheet): what socket/TaskRunner's settle step reads and calls.
package sheet;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /** Keeps settling towards the state. */
    public void settleTo(int state) {
        targetState = state;
    }
}
