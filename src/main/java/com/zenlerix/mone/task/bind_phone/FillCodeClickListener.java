/*
 * Click handler for the code screen whose mode picks the action: 0 closes the screen, and any
 * other value asks the view model for a new code.
 */
package com.zenlerix.mone.task.bind_phone;

import android.view.View;

import com.zenlerix.mone.task.act.new_recharge.StartupInitializer;

public final class FillCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final FillCodeAct activity;

    public FillCodeClickListener(FillCodeAct fillCodeAct, int i) {
        this.mode = i;
        this.activity = fillCodeAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FillCodeAct activity = this.activity;
        switch (mode) {
            case 0:
                FillCodeCompanion fillCodeCompanion = FillCodeAct.Companion;
                activity.finish();
                return;
            default:
                FillCodeCompanion fillCodeCompanion2 = FillCodeAct.Companion;
                // A resend happens only once the countdown is zero or below, which includes the
                // brief -1 the response handler can set. While the countdown is still running, the
                // click does nothing.
                if (((Number) activity.getViewModel().getCountdown().getValue()).intValue() <= 0) {
                    activity.getViewModel().resendCode(new StartupInitializer(9));
                    return;
                }
                return;
        }
    }
}
