/*
 * Callback through which RechargeStepViewModel receives results. Kind 0 routes an OfferEntity to
 * the details handler, and any other kind routes a BaseResponse to the submit handler. The tag
 * from construction is passed along unchanged with each result, and Unit is always returned.
 */
package com.zenlerix.mone.task.act.recharge_step;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;

public final class RechargeStepResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final RechargeStepViewModel owner;
    public final String tag;

    public RechargeStepResultHandler(RechargeStepViewModel owner, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be an OfferEntity for kind 0 and a BaseResponse otherwise, or the cast
        // throws.
        switch (this.kind) {
            case 0:
                {
                    OfferEntity it = (OfferEntity) value;
                    RechargeStepViewModel.Companion.handleDetailsResponse(this.owner, this.tag, it);
                    break;
                }
            default:
                {
                    BaseResponse it = (BaseResponse) value;
                    RechargeStepViewModel.Companion.handleSubmitResponse(this.owner, this.tag, it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
