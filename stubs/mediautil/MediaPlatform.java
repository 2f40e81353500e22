// Stand-in for media3's Util.SDK_INT (renamed into the invented package mediautil; media3 is not in the build): the platform level.
package mediautil;

import android.os.Build;

public class MediaPlatform {
    public static final int level = Build.VERSION.SDK_INT;
}
