/*
 * Feeds results into TaskTenViewModel, where the kind from construction picks both the receiving
 * method and the cast. Kind 0 gets a step-one reward, 1 a submission, 2 a task callback and 3 a
 * raw response.
 */
package com.zenlerix.mone.task.act.taskapi;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.StepReward;
import com.zenlerix.mone.task.bean.SubmitBean;
import com.zenlerix.mone.task.bean.TaskCallback;

public final class TaskApiResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final TaskTenViewModel owner;

    public TaskApiResultHandler(TaskTenViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TaskTenViewModel.onStepOneRewarded(this.owner, (StepReward) obj);
                break;
            case 1:
                TaskTenViewModel.onOfferSubmitted(this.owner, (SubmitBean) obj);
                break;
            case 2:
                TaskTenViewModel.onTaskCallback(this.owner, (TaskCallback) obj);
                break;
            case 3:
                TaskTenViewModel.onResponseReceived(this.owner, (BaseResponse) obj);
                break;
            default:
                // Any other kind, including negatives, passes the value uncast to onAlreadyExist,
                // so only this branch accepts a value of any type.
                TaskTenViewModel.onAlreadyExist(this.owner, obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
