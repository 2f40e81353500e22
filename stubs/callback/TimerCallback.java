// Stand-in for WorkManager's WorkTimer internals (WorkManager is not in the build): the time-limit listener timer/TimerScheduler keeps per key (renamed into the invented package callback).
package callback;

public interface TimerCallback {
    /** The timer for the key ran out. */
    void onTimeout(String key);
}
