/*
 * Each click builds a new bottom dialog through CashoutDetailsActivity.createBottomDialog and
 * shows it, so no dialog instance is reused between clicks.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class CashoutBottomDialogClickListener implements View.OnClickListener {
    public CashoutBottomDialogClickListener(CashoutDetailsActivity activity) {
        this.activity = activity;
    }

    final CashoutDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CashoutDetailsActivity activity = this.activity;

        CashoutDetailsActivity.createBottomDialog(activity).show();
    }
}
