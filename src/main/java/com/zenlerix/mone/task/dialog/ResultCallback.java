/*
 * Adapts a Kotlin one-argument callback to a reward dialog: kind 0 treats the value as an integer
 * ad result, and any other kind treats it as a server response; each goes to the dialog's matching
 * static handler, and Unit is always returned.
 */
package com.zenlerix.mone.task.dialog;

import com.zenlerix.mone.task.api.BaseResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultCallback implements Function1<Object, Object> {
    // 0: ad result, otherwise: reward response
    public final int kind;
    public final RewardDialog owner;

    public ResultCallback(RewardDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Unboxes the value, so a null or non-Integer argument throws here, before the
                    // dialog is called.
                    int intValue = (Integer) value;
                    RewardDialog.onAdResult(owner, intValue);
                    break;
                }
            default:
                {
                    BaseResponse it = (BaseResponse) value;
                    RewardDialog.onRewardResponse(owner, it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
