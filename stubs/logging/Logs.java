// Stand-in for WorkManager's Logger (renamed into the invented package logging): tags and a logger that writes to android.util.Log.
package logging;

import android.util.Log;

public class Logs {
    private static final Logs INSTANCE = new Logs();

    public static String makeTag(String name) {
        return "WM-" + name;
    }

    public static Logs get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
