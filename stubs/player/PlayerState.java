// Stand-in for ExoPlayer's player internal state (renamed into the invented package player; ExoPlayer is not in the build): the flag and listeners app/dispatch2/FlagDispatchTask updates.
package player;

public class PlayerState {
    public boolean enabled;
    public final ListenerSet listeners = new ListenerSet();
}
