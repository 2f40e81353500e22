package com.zenlerix.mone.task.act.new_recharge;

import s5.y_2;

public final class OfferRechargeAction implements F5.a_2 {

    public final int type;

    public final OfferNewRechargeActivity activity;

    public OfferRechargeAction(OfferNewRechargeActivity offerNewRechargeActivity, int type) {
        this.type = type;
        this.activity = offerNewRechargeActivity;
    }

    @Override // F5.a_2
    public final Object invoke() {
        switch (this.type) {
            case 0:
                OfferNewRechargeActivity.onViewsInitialized(this.activity);
                break;
            default:
                OfferNewRechargeActivity.onFlowStarted(this.activity);
                break;
        }
        return y_2.a;
    }
}
