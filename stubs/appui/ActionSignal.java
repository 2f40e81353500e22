// Stand-in for a library's pending-action holder (renamed into the invented package appui): the action socket/TaskRunner runs once.
package appui;

public class ActionSignal {
    public Runnable pendingAction;
}
