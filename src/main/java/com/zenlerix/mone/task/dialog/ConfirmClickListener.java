/*
 * Routes a click on a UsageAccessDialog: mode 0 dismisses it, and any other mode hands it to
 * onAgreeClicked on that dialog class's Companion object.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final UsageAccessDialog dialog;

    public ConfirmClickListener(UsageAccessDialog usageAccessDialog, int mode) {
        this.mode = mode;
        this.dialog = usageAccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is unused; the branch depends only on the mode fixed at construction.
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                UsageAccessDialog.Companion.onAgreeClicked(dialog);
                return;
        }
    }
}
