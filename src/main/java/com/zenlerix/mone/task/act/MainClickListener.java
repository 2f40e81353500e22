/*
 * Click handler bound to a MainActivity that maps an action code to one of its static handlers.
 * Codes 0 to 5 each pick a handler, and any other code opens the coin history.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override public void onClick(View v) {
        MainActivity owner = this.activity;
        switch (this.action) {
            case 0:
                // The clicked view is ignored. Only the action code given at construction decides
                // the handler, so one class serves every button.
                MainActivity.onOfferTabClick(owner);
                return;
            case 1:
                MainActivity.goToCashTab(owner);
                return;
            case 2:
                MainActivity.onMyOfferTabClick(owner);
                return;
            case 3:
                MainActivity.onReferTabClick(owner);
                return;
            case 4:
                MainActivity.onCashTabClick(owner);
                return;
            case 5:
                MainActivity.openUserInfo(owner);
                return;
            default:
                MainActivity.openCoinHistory(owner);
        }
    }
}
