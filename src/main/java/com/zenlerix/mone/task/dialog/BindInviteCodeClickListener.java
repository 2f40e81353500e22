/*
 * Routes a click on a BindInviteCodeDialog: mode 0 dismisses it and any other mode passes it to
 * the static onConfirmClick.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class BindInviteCodeClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final BindInviteCodeDialog dialog;

    public BindInviteCodeClickListener(BindInviteCodeDialog bindInviteCodeDialog, int mode) {
        this.mode = mode;
        this.dialog = bindInviteCodeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only mode decides the action.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                BindInviteCodeDialog.onConfirmClick(dialog);
                return;
        }
    }
}
