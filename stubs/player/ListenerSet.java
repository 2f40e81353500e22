// Stand-in for ExoPlayer's ListenerSet (renamed into the invented package player; ExoPlayer is not in the build): the player listeners the merged lambdas send events to. There are no players here, so nothing listens: events are dropped.
package player;

public class ListenerSet {
    public void sendEvent(int eventFlag, Object event) { }

    public void release() { }
}
