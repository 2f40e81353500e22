/*
 * Finishes the CashoutDetailsActivity it was built with when the view is clicked, returning to the
 * screen beneath it in the task.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class CashoutFinishClickListener implements View.OnClickListener {
    public CashoutFinishClickListener(CashoutDetailsActivity activity) {
        this.activity = activity;
    }

    final CashoutDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        CashoutDetailsActivity activity = this.activity;
        CashoutDetailsActivity it = activity;
        it.finish();
    }
}
