/*
 * One-argument Kotlin callback that forwards its value to one of two static handlers chosen by
 * kind. Target and payload are cast to the types that handler needs, and Unit is always returned.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.RankingReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MainCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a MainActivity target, a RankingReward payload and a String value;
                // any other type makes the cast throw ClassCastException.
                MainActivity.claimRankingReward((MainActivity) this.target, (RankingReward) this.payload, (String) value);
                break;
            default:
                // Every other kind needs a CplOfferViewModel target and a String payload. The
                // value is passed on uncast.
                CplOfferViewModel.onCplStarted((CplOfferViewModel) this.target, (String) this.payload, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
