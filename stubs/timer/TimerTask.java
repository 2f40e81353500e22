// Stand-in for WorkManager's WorkTimer internals (WorkManager is not in the build): the task that fires when a key's timer runs out: it drops the key and tells its callback.
package timer;

import callback.TimerCallback;

public class TimerTask implements Runnable {
    public final TimerScheduler scheduler;
    public final String key;

    public TimerTask(TimerScheduler scheduler, String key) {
        this.scheduler = scheduler;
        this.key = key;
    }

    @Override
    public void run() {
        TimerCallback callback;
        synchronized (scheduler.lock) {
            if (scheduler.tasks.remove(key) == null) {
                return;
            }
            callback = (TimerCallback) scheduler.callbacks.remove(key);
        }
        if (callback != null) {
            callback.onTimeout(key);
        }
    }
}
