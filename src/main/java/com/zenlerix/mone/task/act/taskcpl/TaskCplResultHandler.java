/*
 * Routes results into CplTaskViewModel. Kind 0 casts the value to OfferCplDetailsBean for
 * onOfferDetailsLoaded, and any other kind casts it to BaseResponse for onStartResponse. Both
 * paths return Unit.
 */
package com.zenlerix.mone.task.act.taskcpl;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferCplDetailsBean;

public final class TaskCplResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final CplTaskViewModel owner;

    public TaskCplResultHandler(CplTaskViewModel cplTaskViewModel, int i) {
        this.kind = i;
        this.owner = cplTaskViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CplTaskViewModel.onOfferDetailsLoaded(this.owner, (OfferCplDetailsBean) obj);
                break;
            default:
                // A non-null value of the wrong type for the chosen kind throws ClassCastException
                // before the view model is reached.
                CplTaskViewModel.onStartResponse(this.owner, (BaseResponse) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
