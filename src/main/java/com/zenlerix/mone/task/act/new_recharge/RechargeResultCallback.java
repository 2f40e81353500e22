/*
 * Adapts results of RechargeViewModel requests into calls on its Companion handlers, passing along
 * the view model and offer id captured at construction. Type 0 treats the value as a loaded
 * OfferEntity; any other type treats it as a BaseResponse from a submit. The function always
 * returns Unit.
 */
package com.zenlerix.mone.task.act.new_recharge;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;

public final class RechargeResultCallback implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int type;

    public final RechargeViewModel viewModel;

    public final String offerId;

    public RechargeResultCallback(RechargeViewModel rechargeViewModel, String str, int type) {
        this.type = type;
        this.viewModel = rechargeViewModel;
        this.offerId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RechargeViewModel.Companion.onOfferLoaded(this.viewModel, this.offerId, (OfferEntity) obj);
                break;
            default:
                RechargeViewModel.Companion.onSubmitResponse(this.viewModel, this.offerId, (BaseResponse) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
