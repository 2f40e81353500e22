package com.zenlerix.mone.task.act.new_recharge;

import kotlin.Unit;

public final class OfferRechargeAction implements kotlin.jvm.functions.Function0<Object> {

    public final int type;

    public final OfferNewRechargeActivity activity;

    public OfferRechargeAction(OfferNewRechargeActivity offerNewRechargeActivity, int type) {
        this.type = type;
        this.activity = offerNewRechargeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OfferNewRechargeActivity.onViewsInitialized(this.activity);
                break;
            default:
                OfferNewRechargeActivity.onFlowStarted(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
