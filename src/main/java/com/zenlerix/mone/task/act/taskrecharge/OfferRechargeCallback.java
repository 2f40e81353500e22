package com.zenlerix.mone.task.act.taskrecharge;

import android.widget.Toast;

import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts many OfferRechargeActivity updates to Kotlin one-argument callbacks, chosen by type.
 * Types 0 and 1 take an Integer and finish the activity through two different completion paths.
 * Type 2 shows a toast, 3 binds an offer entity, 4 to 6 refresh the bottom button, the task state
 * or both, and any other value sets the step explanation text. Casting the argument is the first
 * step in each branch, so a wrong type throws ClassCastException.
 */
public final class OfferRechargeCallback implements Function1 {
    public final int type;
    public final OfferRechargeActivity activity;

    public OfferRechargeCallback(OfferRechargeActivity offerRechargeActivity, int i) {
        this.type = i;
        this.activity = offerRechargeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        OfferRechargeActivity offerRechargeActivity = this.activity;
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                OfferRechargeActivity.finishOnOfferComplete(offerRechargeActivity);
                return unit;
            case 1:
                ((Integer) obj).intValue();
                OfferRechargeActivity.finishOnOfferCompleteCheck(offerRechargeActivity);
                return unit;
            // String.valueOf turns a null message into the text "null" rather than failing.
            case 2: {
                String it = (String) obj;
                int defaultZero = OfferRechargeActivity.DEFAULT_ZERO;
                Toast.makeText(offerRechargeActivity, String.valueOf(it), 0).show();
                return unit;
            }
            case 3:
                OfferEntity toOffer = (OfferEntity) obj;
                OfferRechargeActivity.bindOffer(offerRechargeActivity, toOffer);
                return unit;
            // The Integer value is not read; a change notification alone redraws the button and
            // then the task state.
            case 4: {
                Integer value = (Integer) obj;
                int defaultZero = OfferRechargeActivity.DEFAULT_ZERO;
                offerRechargeActivity.setupBottomButton();
                offerRechargeActivity.refreshTaskState();
                return unit;
            }
            // Only the task state is refreshed here; the bottom button stays as it was.
            case 5: {
                Integer value = (Integer) obj;
                int defaultZero = OfferRechargeActivity.DEFAULT_ZERO;
                offerRechargeActivity.refreshTaskState();
                return unit;
            }
            // Only the bottom button is rebuilt here; the task state is left untouched.
            case 6: {
                Integer value = (Integer) obj;
                int defaultZero = OfferRechargeActivity.DEFAULT_ZERO;
                offerRechargeActivity.setupBottomButton();
                return unit;
            }
            // Catches every type above 6 and passes the string cast to setStepExplain.
            default:
                OfferRechargeActivity.setStepExplain(offerRechargeActivity, (String) obj);
                return unit;
        }
    }
}
