/*
 * Routes a click on an ErrorDialog2: mode 0 dismisses it and any other mode calls the static
 * logout with the dialog.
 */
package com.zenlerix.mone.task.dialog;

import android.view.View;

public final class OfferSheetClickListener implements View.OnClickListener {
    // selects which dialog action this listener runs
    public final int mode;
    public final ErrorDialog2 dialog;

    public OfferSheetClickListener(ErrorDialog2 errorDialog2, int mode) {
        this.mode = mode;
        this.dialog = errorDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Which action a button gets is fixed when its listener is created.
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                ErrorDialog2.logout(dialog);
                return;
        }
    }
}
