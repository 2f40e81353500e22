/*
 * No-argument callback for TaskDetailsTwoActivity whose kind picks the action: 0 observes
 * completion, 1 finishes if unchanged, and any other value shows progress. It returns Unit.
 */
package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TaskDetailsAction implements Function0 {
    public final TaskDetailsTwoActivity activity;

    public TaskDetailsAction(TaskDetailsTwoActivity taskDetailsTwoActivity,int kind) {
        this.kind = kind;
        this.activity = taskDetailsTwoActivity;
    }

    public final  int kind;
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                TaskDetailsTwoActivity.observeCompletion(this.activity);
                break;
            case 1:
                TaskDetailsTwoActivity.finishIfUnchanged(this.activity);
                break;
            default:
                TaskDetailsTwoActivity.showProgress(this.activity);
                break;
        }

        return Unit.INSTANCE;
    }
}
