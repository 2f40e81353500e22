/*
 * Defers one of three TaskMultiEventActivity actions to a Runnable, chosen by type: 0 reloads the
 * task, 1 finishes the activity and any other value reloads in retry mode. Type 1 is the delayed
 * close that TaskMultiActionCallback schedules.
 */
package com.zenlerix.mone.task.act.taskmulti;

public final class TaskMultiRunnable implements Runnable {
    public final int type;
    public final TaskMultiEventActivity activity;

    public TaskMultiRunnable(TaskMultiEventActivity taskMultiEventActivity, int i) {
        this.type = i;
        this.activity = taskMultiEventActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        TaskMultiEventActivity taskMultiEventActivity = this.activity;
        switch (i) {
            case 0:
                taskMultiEventActivity.reloadTask();
                return;
            // Runs on the main looper 1500 ms after a completion toast.
            case 1: {
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                taskMultiEventActivity.finish();
                return;
            }
            default:
                taskMultiEventActivity.reloadTaskOnRetry();
                return;
        }
    }
}
