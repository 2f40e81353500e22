/*
 * Routes a click on a ReasonSelectDialog across three actions: mode 0 calls onCancelClick, mode 1
 * onSubmitClick and any other value onSendFeedbackClick, each a static method given the dialog.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class TagDialogClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final ReasonSelectDialog dialog;

    public TagDialogClickListener(ReasonSelectDialog reasonSelectDialog, int mode) {
        this.mode = mode;
        this.dialog = reasonSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlisted modes such as 2 or -1 all reach onSendFeedbackClick.
        switch (this.mode) {
            case 0:
                ReasonSelectDialog.onCancelClick(dialog);
                return;
            case 1:
                ReasonSelectDialog.onSubmitClick(dialog);
                return;
            default:
                ReasonSelectDialog.onSendFeedbackClick(dialog);
                return;
        }
    }
}
