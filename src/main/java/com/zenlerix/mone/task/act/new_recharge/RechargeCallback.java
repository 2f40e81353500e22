package com.zenlerix.mone.task.act.new_recharge;

import android.widget.Toast;

import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;

public final class RechargeCallback implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int type;

    public final OfferNewRechargeActivity activity;

    public RechargeCallback(OfferNewRechargeActivity offerNewRechargeActivity, int type) {
        this.type = type;
        this.activity = offerNewRechargeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        OfferNewRechargeActivity offerNewRechargeActivity = this.activity;
        switch (type) {
            case 0:
                OfferNewRechargeActivity.updateStepExplain(offerNewRechargeActivity, (String) obj);
                return unit;
            case 1:
                ((Integer) obj).intValue();
                OfferNewRechargeActivity.checkOfferCompleted(offerNewRechargeActivity);
                return unit;
            case 2:
                ((Integer) obj).intValue();
                OfferNewRechargeActivity.finishIfTargetReached(offerNewRechargeActivity);
                return unit;
            case 3: {
                String message = (String) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                Toast.makeText(offerNewRechargeActivity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 4:
                OfferNewRechargeActivity.bindOffer(offerNewRechargeActivity, (OfferEntity) obj);
                return unit;
            case 5: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                offerNewRechargeActivity.refreshStepState();
                offerNewRechargeActivity.refreshRewardState();
                return unit;
            }
            case 6: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                offerNewRechargeActivity.refreshRewardState();
                return unit;
            }
            default: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                offerNewRechargeActivity.refreshStepState();
                return unit;
            }
        }
    }
}
