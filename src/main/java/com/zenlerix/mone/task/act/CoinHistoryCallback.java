/*
 * Forwards a loaded list to CoinHistoryActivity: mode 0 shows it as coin history and any other
 * mode as withdrawal history. It returns Unit.INSTANCE, the unit value Kotlin callers of Function1
 * expect.
 */
package com.zenlerix.mone.task.act;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoinHistoryCallback implements Function1 {
    public CoinHistoryCallback(CoinHistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final CoinHistoryActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CoinHistoryActivity.showCoinHistory(this.activity, (List) obj);
                break;
            default:
                CoinHistoryActivity.showWithdrawHistory(this.activity, (List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
