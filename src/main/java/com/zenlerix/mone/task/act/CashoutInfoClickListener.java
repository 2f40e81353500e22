/*
 * Each click asks CashoutDetailsActivity.createInfoDialog for a new info dialog and shows it; no
 * dialog is kept between clicks.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class CashoutInfoClickListener implements View.OnClickListener {
    public CashoutInfoClickListener(CashoutDetailsActivity activity) {
        this.activity = activity;
    }

    final CashoutDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CashoutDetailsActivity it = this.activity;
        CashoutDetailsActivity.createInfoDialog(it).show();
    }
}
