/*
 * Routes clicks from LoginAct views to one of two static handlers, chosen by the type code given
 * at construction, so one listener class serves more than one button.
 */
package com.zenlerix.mone.task.act.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {

    public final int type;

    public final LoginAct activity;

    public LoginClickListener(LoginAct loginAct, int type) {
        this.type = type;
        this.activity = loginAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onPrimaryClick; any other value, negatives included, falls through to
        // onSecondaryClick.
        switch (this.type) {
            case 0:
                LoginAct.onPrimaryClick(this.activity);
                break;
            default:
                LoginAct.onSecondaryClick(this.activity);
                break;
        }
    }
}
