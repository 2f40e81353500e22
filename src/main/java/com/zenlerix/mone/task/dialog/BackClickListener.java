/*
 * Routes a click on a RetentionDialog by mode: 0 dismisses it, 1 logs offer_click_back and then
 * dismisses, and any other value calls the static notifyConfirm with the dialog.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

import com.zenlerix.mone.task.tools.EventTracker;

public final class BackClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final RetentionDialog dialog;

    public BackClickListener(RetentionDialog retentionDialog, int mode) {
        this.mode = mode;
        this.dialog = retentionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                {
                    // Mode 1 differs from mode 0 only by this tracking call, which runs before the
                    // dismiss.
                    EventTracker.trackEvent("offer_click_back");
                    this.dialog.dismiss();
                    return;
                }
            default:
                RetentionDialog.notifyConfirm(this.dialog);
                return;
        }
    }
}
