// Stand-in for media3's player wrapper (renamed into the invented package mediaui; media3 is not in the build): holds the player app/dispatch2/FlagDispatchTask updates.
package mediaui;

import media.MediaHolder;

public class MediaController {
    public final MediaHolder holder = new MediaHolder();
}
