// Stand-in for WorkManager's WorkTimer internals (WorkManager is not in the build): the thread factory of the timer's executor (a named daemon thread).
package timer;

import java.util.concurrent.ThreadFactory;

public class TimerThreadFactory implements ThreadFactory {
    public int type;

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "WorkManager-WorkTimer-thread-" + type);
        thread.setDaemon(true);
        return thread;
    }
}
