/*
 * Click handler for CoinHistoryActivity whose mode picks the action: 0 switches to the earn tab, 1
 * to the withdraw tab, and any other value finishes the activity. Each view gets its own instance
 * with its own mode.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class CoinHistoryClickListener implements View.OnClickListener {
    public CoinHistoryClickListener(CoinHistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final CoinHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CoinHistoryActivity.showEarnTab(this.activity);
                break;
            }
            case 1: {
                CoinHistoryActivity.showWithdrawTab(this.activity);
                break;
            }
            default: {
                CoinHistoryActivity.Companion companion3 = CoinHistoryActivity.Companion;
                this.activity.finish();
                break;
            }
        }
    }
}
