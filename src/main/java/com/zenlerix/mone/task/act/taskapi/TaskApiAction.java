/*
 * A no-argument callback bound to a TaskApiActivity, where the kind fixed at construction chooses
 * the action: 0 reloads the task and any other value opens the comment dialog, and both return
 * Unit.
 */
package com.zenlerix.mone.task.act.taskapi;

public final class TaskApiAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final TaskApiActivity activity;

    public TaskApiAction(TaskApiActivity taskApiActivity, int i) {
        this.kind = i;
        this.activity = taskApiActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                TaskApiActivity.reloadTask(this.activity);
                break;
            default:
                TaskApiActivity.showCommentDialog(this.activity);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
