/*
 * Routes a click to a DatePickerDialog: mode 0 runs the dialog's static onConfirm with the held
 * dialog, and any other mode dismisses it.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final DatePickerDialog dialog;

    public ActionClickListener(DatePickerDialog datePickerDialog, int mode) {
        this.mode = mode;
        this.dialog = datePickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero mode, negative values included, falls to the default and dismisses.
        switch (this.mode) {
            case 0:
                DatePickerDialog.onConfirm(dialog);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
