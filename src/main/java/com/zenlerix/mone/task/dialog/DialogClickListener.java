/*
 * Routes a click on a reward box ad dialog view to that dialog's static close or claim handler,
 * chosen by the kind fixed at construction.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    // 0: close, otherwise: claim
    public final int kind;
    public final RewardTopBoxAdsDialog owner;

    public DialogClickListener(RewardTopBoxAdsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RewardTopBoxAdsDialog.onCloseClick(this.owner);
                return;
            // Any kind other than 0 claims, so kinds 1, 2 and negative kinds all behave alike.
            default:
                RewardTopBoxAdsDialog.onClaimClick(this.owner);
                return;
        }
    }
}
