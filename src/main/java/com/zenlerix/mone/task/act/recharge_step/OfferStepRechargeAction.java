/*
 * Zero-argument callback for OfferStepRechargeActivity whose behaviour is set by the kind given at
 * construction. Kind 0 logs an event and closes the activity. Any other kind hands off to the
 * activity's task-timeout handler.
 */
package com.zenlerix.mone.task.act.recharge_step;

import com.zenlerix.mone.task.tools.EventTracker;

import kotlin.Unit;

public final class OfferStepRechargeAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final OfferStepRechargeActivity activity;

    public OfferStepRechargeAction(OfferStepRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    EventTracker.trackEvent("offer_ex_no10");
                    this.activity.finish();
                    return unit;
                }
            default:
                // Every kind other than 0 lands here, so kinds 1, 2 and above all behave alike.
                OfferStepRechargeActivity.onTaskTimeOut(this.activity);
                return unit;
        }
    }
}
