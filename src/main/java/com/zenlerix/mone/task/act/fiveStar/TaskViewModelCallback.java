/*
 * One-argument callback that routes results into FiveStarReviewViewModel by kind: 0 passes a
 * SubmitBean to onOfferSubmitted, 1 a StepReward to onStepRewarded, 2 a TaskCallback to
 * onTaskCallback. Any other kind passes the raw value to onTaskFinished. A value of the wrong type
 * throws ClassCastException, and Unit is always returned.
 */
package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function1;
import com.zenlerix.mone.task.bean.StepReward;
import com.zenlerix.mone.task.bean.SubmitBean;
import com.zenlerix.mone.task.bean.TaskCallback;
import kotlin.Unit;

public final class TaskViewModelCallback implements Function1 {
    public final FiveStarReviewViewModel owner;

    public TaskViewModelCallback(FiveStarReviewViewModel fiveStarReviewViewModel,int kind) {
        this.kind = kind;
        this.owner = fiveStarReviewViewModel;
    }

    public final int kind;
    @Override
    public final Object invoke(Object obj) {
        switch (kind){
            case 0:
                FiveStarReviewViewModel.onOfferSubmitted(this.owner, (SubmitBean) obj);
                break;
            case 1:
                FiveStarReviewViewModel.onStepRewarded(this.owner, (StepReward) obj);
                break;
            case 2:
                FiveStarReviewViewModel.onTaskCallback(this.owner, (TaskCallback) obj);
                break;
            default:
                FiveStarReviewViewModel.onTaskFinished(this.owner, obj);
                break;
        }

        return Unit.INSTANCE;
    }
}
