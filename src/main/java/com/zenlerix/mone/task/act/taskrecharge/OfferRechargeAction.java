/*
 * Wraps two OfferRechargeActivity static actions as no-argument Kotlin callbacks. Type 0 refreshes
 * the activity's data, and any other value copies the comment, passing the activity to the chosen
 * method. Both paths return Unit.INSTANCE.
 */
package com.zenlerix.mone.task.act.taskrecharge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is bound to one activity and one action at creation.
 */
public final class OfferRechargeAction implements Function0 {
    public final int type;
    public final OfferRechargeActivity activity;

    public OfferRechargeAction(OfferRechargeActivity offerRechargeActivity, int i) {
        this.type = i;
        this.activity = offerRechargeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        OfferRechargeActivity offerRechargeActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                OfferRechargeActivity.refreshData(offerRechargeActivity);
                return unit;
            default:
                OfferRechargeActivity.copyComment(offerRechargeActivity);
                return unit;
        }
    }
}
