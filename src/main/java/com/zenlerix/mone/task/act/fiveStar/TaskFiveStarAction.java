/*
 * No-argument callback for TaskFiveStarReviewActivity whose kind picks the action: 0 reloads data,
 * 1 copies the comment, 2 finishes the activity, and any other value shows progress. It returns
 * Unit.
 */
package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TaskFiveStarAction implements Function0<Unit> {
    public final TaskFiveStarReviewActivity activity;

    public TaskFiveStarAction(TaskFiveStarReviewActivity taskFiveStarReviewActivity,int kind) {
        this.kind = kind;
        this.activity = taskFiveStarReviewActivity;
    }

    public final int kind;
    @Override
    public final Unit invoke() {
        switch(kind) {
            case 0:
                TaskFiveStarReviewActivity.reloadData(this.activity);
                break;
            case 1:
                TaskFiveStarReviewActivity.onCopyCommentClicked(this.activity);
                break;
            case 2:
                this.activity.finish();
                break;
            default:
                TaskFiveStarReviewActivity.showProgress(this.activity);
                break;
        }

        return Unit.INSTANCE;
    }
}
