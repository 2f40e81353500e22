package com.zenlerix.mone.task.act.taskapi;

public final class TaskApiAction implements F5.a_2 {
    public final int kind;
    public final TaskApiActivity activity;

    public TaskApiAction(TaskApiActivity taskApiActivity, int i) {
        this.kind = i;
        this.activity = taskApiActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TaskApiActivity.reloadTask(this.activity);
                break;
            default:
                TaskApiActivity.showCommentDialog(this.activity);
                break;
        }
        return s5.y_2.a;
    }
}
