// Stand-in for an ironSource AdQuality SDK loader internal (TaskRunner; the SDK is not in the build and the first commit holds only part of its loader): runs loader tasks: post = on the main thread, execute/runAsync = on one worker thread, the delayed forms after a delay.
package com.ironsource.adqualitysdk.sdk.loader;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static Handler main;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static synchronized Handler main() {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    static void runNow(Task task) {
        try {
            task.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void post(Task task) {
        main().post(() -> runNow(task));
    }

    public static void postDelayed(Task task, long delayMs) {
        main().postDelayed(() -> runNow(task), delayMs);
    }

    public static void execute(Task task) {
        WORKER.execute(() -> runNow(task));
    }

    public static void runAsync(Task task) {
        WORKER.execute(() -> runNow(task));
    }

    public static void executeDelayed(Task task, long delayMs) {
        main().postDelayed(() -> execute(task), delayMs);
    }
}
