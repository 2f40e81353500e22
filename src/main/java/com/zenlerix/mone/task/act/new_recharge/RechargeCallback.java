/*
 * One callback type serves both as a Kotlin one-argument function and as a LiveData Observer for
 * OfferNewRechargeActivity, with onChanged forwarding to invoke. The type code fixed at
 * construction decides how the incoming value is cast and which activity method runs, so each type
 * must be paired with a source that emits the matching value type.
 */
package com.zenlerix.mone.task.act.new_recharge;

import android.widget.Toast;

import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;

public final class RechargeCallback implements kotlin.jvm.functions.Function1<Object, Unit>, androidx.lifecycle.Observer<Object> {

    public final int type;

    public final OfferNewRechargeActivity activity;

    public RechargeCallback(OfferNewRechargeActivity offerNewRechargeActivity, int type) {
        this.type = type;
        this.activity = offerNewRechargeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        OfferNewRechargeActivity offerNewRechargeActivity = this.activity;
        // Types 0 and 3 expect a String, type 4 an OfferEntity, and 1, 2, 5, 6 and every other
        // value an Integer; a value of the wrong type fails with ClassCastException.
        switch (type) {
            case 0:
                offerNewRechargeActivity.onBtnTextChanged((String) obj);
                return unit;
            case 1:
                ((Integer) obj).intValue();
                offerNewRechargeActivity.onRewardDialogClosed();
                return unit;
            case 2:
                ((Integer) obj).intValue();
                offerNewRechargeActivity.onSubmitRewardDialogClosed();
                return unit;
            case 3: {
                String message = (String) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                // String.valueOf turns a null message into the text "null" instead of failing.
                Toast.makeText(offerNewRechargeActivity, String.valueOf(message), Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 4:
                offerNewRechargeActivity.bindOffer((OfferEntity) obj);
                return unit;
            case 5: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                // Type 5 handles the bottom click and then refreshes the countdown; type 6 only
                // refreshes, and the default only handles the click.
                offerNewRechargeActivity.handleBottomClick();
                offerNewRechargeActivity.updateCountdown();
                return unit;
            }
            case 6: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                offerNewRechargeActivity.updateCountdown();
                return unit;
            }
            default: {
                Integer value = (Integer) obj;
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                offerNewRechargeActivity.handleBottomClick();
                return unit;
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        invoke(obj);
    }
}
