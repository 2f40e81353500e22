/*
 * Forwards a result into one of four RechargeViewModel Companion handlers chosen by the type code:
 * 0 takes a StepReward, 1 a SubmitBean, 2 the BaseResponse of starting an offer, and any other
 * value is passed uncast to onAppAlreadyExist. The cast happens before the handler runs, so a
 * mismatched value throws ClassCastException, and Unit is always returned.
 */
package com.zenlerix.mone.task.act.new_recharge;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.StepReward;
import com.zenlerix.mone.task.bean.SubmitBean;

import kotlin.Unit;

public final class RechargeStepCallback implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int type;

    public final RechargeViewModel viewModel;

    public RechargeStepCallback(RechargeViewModel rechargeViewModel, int type) {
        this.type = type;
        this.viewModel = rechargeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RechargeViewModel.Companion.onStepRewardReceived(this.viewModel, (StepReward) obj);
                break;
            case 1:
                RechargeViewModel.Companion.onSubmitBean(this.viewModel, (SubmitBean) obj);
                break;
            case 2:
                RechargeViewModel.Companion.onStartOfferResponse(this.viewModel, (BaseResponse) obj);
                break;
            default:
                RechargeViewModel.Companion.onAppAlreadyExist(this.viewModel, obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
