/*
 * Passed by CashoutSubmitCallback as the callback of the success hint dialog. When invoked, it
 * posts a ShowFiveRating event on the default EventBus and then finishes the submitting activity,
 * so subscribers elsewhere get the event as the screen closes.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.ShowFiveRating;

import kotlin.jvm.functions.Function0;

public final class RatingFinishCallback implements Function0 {
    final CashoutSubmitCallback submitCallback;

    public RatingFinishCallback(CashoutSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public final Object invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShowFiveRating());
        submitCallback.activity.finish();
        return null;
    }
}
