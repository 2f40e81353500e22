/*
 * Single-argument callback that OfferStepRechargeActivity uses to react to values it observes,
 * choosing a branch by the kind given at construction. Each branch casts the incoming value to the
 * type its kind expects. A handler must therefore be registered only with a source of that type,
 * or the cast throws ClassCastException. All branches return Unit.
 */
package com.zenlerix.mone.task.act.recharge_step;

import kotlinx.coroutines.BuildersKt;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zenlerix.mone.task.bean.OfferEntity;

import kotlin.Unit;

public final class OfferStepRechargeResultHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final OfferStepRechargeActivity activity;

    public OfferStepRechargeResultHandler(OfferStepRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        OfferStepRechargeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    String it = (String) value;
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    // Duration 0 is Toast.LENGTH_SHORT.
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
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DelayedStartCoroutineKt.delayedStartCoroutine(activity, continuation));
                    return unit;
                }
            case 3:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    activity.updateProgress();
                    return unit;
                }
            default:
                // Every kind above 3 expects a String explanation for the current step.
                OfferStepRechargeActivity.updateStepExplain(activity, (String) value);
                return unit;
        }
    }
}
