package com.zenlerix.mone.task.act.recharge_step;

import com.zenlerix.mone.task.tools.EventTracker;

import s5.y_2;

public final class OfferStepRechargeAction implements F5.a_2 {
    public final int kind;
    public final OfferStepRechargeActivity activity;

    public OfferStepRechargeAction(OfferStepRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        y_2 unit = y_2.a;
        switch (this.kind) {
            case 0:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    EventTracker.trackEvent("offer_ex_no10");
                    this.activity.finish();
                    return unit;
                }
            default:
                OfferStepRechargeActivity.onTaskTimeOut(this.activity);
                return unit;
        }
    }
}
