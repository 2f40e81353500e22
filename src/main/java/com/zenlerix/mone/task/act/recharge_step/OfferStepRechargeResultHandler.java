package com.zenlerix.mone.task.act.recharge_step;

import R5.F_2;

import android.widget.Toast;

import androidx.lifecycle.Q;

import com.zenlerix.mone.task.bean.OfferEntity;

import s5.y_2;

public final class OfferStepRechargeResultHandler implements F5.l_2 {
    public final int kind;
    public final OfferStepRechargeActivity activity;

    public OfferStepRechargeResultHandler(OfferStepRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        y_2 unit = y_2.a;
        OfferStepRechargeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    String it = (String) value;
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    Toast.makeText(activity, String.valueOf(it), 0).show();
                    return unit;
                }
            case 1:
                OfferStepRechargeActivity.bindOfferEntity(activity, (OfferEntity) value);
                return unit;
            case 2:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    // launch the delayed start coroutine in the activity's lifecycle scope
                    F_2.x(Q.e(activity), null, new DelayedStartCoroutine(activity, null), 3);
                    return unit;
                }
            case 3:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    activity.updateProgress();
                    return unit;
                }
            default:
                OfferStepRechargeActivity.updateStepExplain(activity, (String) value);
                return unit;
        }
    }
}
