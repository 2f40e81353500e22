/*
 * Handles clicks in the usage access dialog: kind 0 just dismisses it, any other kind runs the
 * dialog's static agree handler.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class SpecialHintClickListener implements View.OnClickListener {
    // 0: close, otherwise: agree
    public final int kind;
    public final UsageAccessDialog2 owner;

    public SpecialHintClickListener(UsageAccessDialog2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Closing skips the agree handler entirely.
                this.owner.dismiss();
                return;
            default:
                UsageAccessDialog2.onAgreeClick(this.owner);
                return;
        }
    }
}
