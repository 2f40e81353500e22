/*
 * Carries an offer id back into TaskTenViewModel once an offer request answers. The constructor's
 * argument order fixes the kind. (viewModel, id) routes an OfferEntity to onOfferLoaded, while
 * (id, viewModel) routes an OfferStartEntity to onOfferStarted.
 */
package com.zenlerix.mone.task.act.taskapi;

import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.bean.OfferStartEntity;

public final class TaskApiOfferHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final TaskTenViewModel owner;
    public final String offerId;

    public TaskApiOfferHandler(TaskTenViewModel viewModel, String s) {
        this.kind = 0;
        this.owner = viewModel;
        this.offerId = s;
    }

    /**
     * Swapping the arguments selects the start path, so reversing them at a call site sends the
     * value down the other branch and its cast.
     */
    public TaskApiOfferHandler(String s, TaskTenViewModel viewModel) {
        this.kind = 1;
        this.offerId = s;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TaskTenViewModel.onOfferLoaded(this.owner, this.offerId, (OfferEntity) obj);
                break;
            default:
                TaskTenViewModel.onOfferStarted(this.offerId, this.owner, (OfferStartEntity) obj);
                break;
        }
        kotlin.Unit k = kotlin.Unit.INSTANCE;
        return k;
    }
}
