/*
 * Runs one delayed timer per string key on a single background thread. Each key's pending task and
 * callback are kept in two maps guarded by one lock. Scheduling a key first cancels its earlier
 * entry, then stores a new TimerTask built from this scheduler and the key.
 */
package timer;

import callback.TimerCallback;
import logging.Logs;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimerScheduler {

    public static final String TAG = Logs.makeTag("WorkTimer");
    public final ScheduledExecutorService executor;
    public final Object lock;
    public final HashMap tasks = new HashMap<>();
    public final HashMap callbacks = new HashMap<>();

    public TimerScheduler() {
        TimerThreadFactory threadFactory = new TimerThreadFactory();
        threadFactory.type = 0;
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /** Replaces any running timer for the key and fires it after ten minutes. */
    public final void schedule(String key, TimerCallback callback) {
        synchronized (lock) {
            Logs.get().log(TAG, "Starting timer for " + key);
            // Java monitors are reentrant, so calling cancel while this thread already holds the
            // lock does not block.
            cancel(key);
            TimerTask timerTask = new TimerTask(this, key);
            tasks.put(key, timerTask);
            callbacks.put(key, callback);
            executor.schedule(timerTask, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancel(String key) {
        synchronized (lock) {
            // An unknown key leaves both maps untouched and logs nothing.
            if (((TimerTask) tasks.remove(key)) != null) {
                Logs.get().log(TAG, "Stopping timer for " + key);
                callbacks.remove(key);
            }
        }
    }
}
