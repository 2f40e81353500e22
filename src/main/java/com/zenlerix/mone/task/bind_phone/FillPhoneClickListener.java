/*
 * Click handler for the phone screen: mode 0 closes it, and any other mode asks the view model to
 * send a code, passing a status callback built for this activity.
 */
package com.zenlerix.mone.task.bind_phone;

import android.view.View;

import callbacks.StatusCallback;

public final class FillPhoneClickListener implements View.OnClickListener {
    public final int mode;
    public final FillPhoneAct activity;

    public FillPhoneClickListener(FillPhoneAct fillPhoneAct, int i) {
        this.mode = i;
        this.activity = fillPhoneAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FillPhoneAct activity = this.activity;
        switch (mode) {
            case 0:
                FillPhoneCompanion fillPhoneCompanion = FillPhoneAct.Companion;
                activity.finish();
                return;
            default:
                FillPhoneCompanion fillPhoneCompanion2 = FillPhoneAct.Companion;
                // sendCode itself reports an error when no country is loaded or the number is
                // blank, and quietly ignores the call while a send is already running.
                activity.getViewModel().sendCode(new StatusCallback(activity, 29));
                return;
        }
    }
}
