// Stand-in for ExoPlayer's player wrapper (renamed into the invented package playerui; ExoPlayer is not in the build): holds the player app/dispatch2/FlagDispatchTask updates.
package playerui;

import player.PlayerHolder;

public class PlayerController {
    public final PlayerHolder holder = new PlayerHolder();
}
