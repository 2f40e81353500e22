/*
 * Routes a click on a FaqDialog: mode 0 dismisses it and any other mode calls the static
 * onConfirmClick.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final FaqDialog dialog;

    public RatingClickListener(FaqDialog faqDialog, int mode) {
        this.mode = mode;
        this.dialog = faqDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only mode chooses the branch; the clicked view is never read.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                FaqDialog.onConfirmClick(dialog);
                return;
        }
    }
}
