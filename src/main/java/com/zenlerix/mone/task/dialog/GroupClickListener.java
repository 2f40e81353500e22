/*
 * Routes a click on an ErrorDialog: mode 0 calls the static onCancelClick and any other mode calls
 * onConfirmClick, each with the held dialog.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class GroupClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final ErrorDialog dialog;

    public GroupClickListener(ErrorDialog errorDialog, int mode) {
        this.mode = mode;
        this.dialog = errorDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches delegate to the dialog class, so this listener never dismisses the dialog
        // itself.
        switch (mode) {
            case 0:
                ErrorDialog.onCancelClick(dialog);
                return;
            default:
                ErrorDialog.onConfirmClick(dialog);
                return;
        }
    }
}
