// Stand-in for ExoPlayer's player implementation (renamed into the invented package player; ExoPlayer is not in the build): holds the state app/dispatch2/FlagDispatchTask updates.
package player;

public class PlayerHolder {
    public final PlayerState state = new PlayerState();
}
