/*
 * No-argument callback into OfferNewRechargeActivity whose action is fixed by the type code: type
 * 0 pastes a comment and every other value reports that the countdown finished. It always returns
 * Unit.
 */
package com.zenlerix.mone.task.act.new_recharge;

import kotlin.Unit;

public final class OfferRechargeAction implements kotlin.jvm.functions.Function0<Unit> {

    public final int type;

    public final OfferNewRechargeActivity activity;

    public OfferRechargeAction(OfferNewRechargeActivity offerNewRechargeActivity, int type) {
        this.type = type;
        this.activity = offerNewRechargeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                this.activity.pasteComment();
                break;
            default:
                this.activity.onCountdownFinished();
                break;
        }
        return Unit.INSTANCE;
    }
}
