package app.res;

import com.zenlerix.mone.task.TaskApp;

// Runs one of two TaskApp actions, chosen by the index given at construction.
public final class TaskAppRunner implements Runnable {
    public final int action;
    public final TaskApp app;

    public TaskAppRunner(TaskApp taskApp, int i) {
        this.action = i;
        this.app = taskApp;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TaskApp.updateGaid(app);
                return;
            // Every action other than 0, including negative or out-of-range values, falls through
            // to refreshGaid.
            default:
                TaskApp.refreshGaid(app);
                return;
        }
    }
}
