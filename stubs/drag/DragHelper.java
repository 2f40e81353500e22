// Stand-in for androidx ViewDragHelper (renamed into the invented package drag, as Material's SideSheetBehavior uses it): the settle step; nothing is being dragged here.
package drag;

public class DragHelper {
    /** Moves a settling view one step; false when nothing is settling. */
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
