// Stand-in for ExoPlayer's Log (renamed into the invented package logging; ExoPlayer is not in the build): warnings written to android.util.Log.
package logging;

import android.util.Log;

public class LogHelper {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
