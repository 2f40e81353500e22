/*
 * Routes a click on a RankingRewardDialog: mode 0 calls the static onReceiveClick with the dialog
 * and any other mode dismisses it.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class RankingRewardClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final RankingRewardDialog dialog;

    public RankingRewardClickListener(RankingRewardDialog rankingRewardDialog, int mode) {
        this.mode = mode;
        this.dialog = rankingRewardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Here dismissal is the fallback for every nonzero mode, and mode 0 is the action.
        switch (mode) {
            case 0:
                RankingRewardDialog.onReceiveClick(dialog);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
