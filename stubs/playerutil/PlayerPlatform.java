// Stand-in for ExoPlayer's Util.SDK_INT (renamed into the invented package playerutil; ExoPlayer is not in the build): the platform level.
package playerutil;

import android.os.Build;

public class PlayerPlatform {
    public static final int level = Build.VERSION.SDK_INT;
}
