/*
 * Callback for CplOfferViewModel whose mode picks the handler. Mode 0 passes a loaded
 * OfferCplDetailsBean to onCplDetailsLoaded; any other mode passes the BaseResponse to
 * onContinueResponse. It returns Unit.INSTANCE, and a value of the wrong type fails the cast.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferCplDetailsBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfferCplCallback implements Function1<Object, Object> {
    public OfferCplCallback(CplOfferViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final CplOfferViewModel owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CplOfferViewModel.onCplDetailsLoaded(this.owner, (OfferCplDetailsBean) obj);
                break;
            default:
                CplOfferViewModel.onContinueResponse(this.owner, (BaseResponse) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
