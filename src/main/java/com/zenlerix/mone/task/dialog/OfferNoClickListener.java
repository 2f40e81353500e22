/*
 * Routes a click on an OngoingTaskDialog: mode 0 logs offer_click_no and dismisses, and any other
 * mode passes the dialog to onTaskClicked on its Companion.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

import com.zenlerix.mone.task.tools.EventTracker;

public final class OfferNoClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final OngoingTaskDialog dialog;

    public OfferNoClickListener(OngoingTaskDialog ongoingTaskDialog, int mode) {
        this.mode = mode;
        this.dialog = ongoingTaskDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Logging happens only in mode 0, and before the dismiss.
                    EventTracker.trackEvent("offer_click_no");
                    dialog.dismiss();
                    return;
                }
            default:
                OngoingTaskDialog.Companion.onTaskClicked(dialog);
                return;
        }
    }
}
