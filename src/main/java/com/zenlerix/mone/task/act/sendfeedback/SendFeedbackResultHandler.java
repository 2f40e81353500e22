/*
 * Callback that forwards results into SendFeedbackViewModel. Kind 0 passes a loaded tag List to
 * onTagsLoaded, and any other kind passes a BaseResponse to onSubmitResponse. Unit is returned
 * either way, and a value of the wrong type for the kind throws ClassCastException.
 */
package com.zenlerix.mone.task.act.sendfeedback;

import kotlin.jvm.functions.Function1;

import com.zenlerix.mone.task.api.BaseResponse;

import java.util.List;

import kotlin.Unit;

public final class SendFeedbackResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final SendFeedbackViewModel owner;

    public SendFeedbackResultHandler(SendFeedbackViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.owner.onTagsLoaded((List) value);
                break;
            default:
                this.owner.onSubmitResponse((BaseResponse) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
