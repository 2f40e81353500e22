/*
 * Adapts TaskMultiViewModel's static result handlers to Kotlin one-argument callbacks. The type
 * picks the handler: 0 handles the multi-event offer info, 1 a submit result, 2 a no-callback
 * response and any other value the completion response. Each handler receives the owning view
 * model and the argument cast to its own type.
 */
package com.zenlerix.mone.task.act.taskmulti;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.bean.SubmitMultiBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskMultiResultCallback implements Function1 {
    public final int type;
    public final TaskMultiViewModel owner;

    public TaskMultiResultCallback(TaskMultiViewModel taskMultiViewModel, int i) {
        this.type = i;
        this.owner = taskMultiViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen handler throws ClassCastException before the
        // handler runs.
        switch (this.type) {
            case 0:
                TaskMultiViewModel.onMultiEventInfo(this.owner, (OfferBean) obj);
                return Unit.INSTANCE;
            case 1:
                TaskMultiViewModel.onSubmitInfo(this.owner, (SubmitMultiBean) obj);
                return Unit.INSTANCE;
            case 2:
                TaskMultiViewModel.onNotCallbackData(this.owner, (BaseResponse) obj);
                return Unit.INSTANCE;
            default:
                TaskMultiViewModel.onCompleteResult(this.owner, (BaseResponse) obj);
                return Unit.INSTANCE;
        }
    }
}
