/*
 * Click handler whose behaviour is fixed by an action code. Codes 0 to 2 do nothing and 3
 * dismisses the shared invite popup. Code 4 tracks a click and posts HomeIndex(3), and any other
 * code posts HomeIndex(4) on the default EventBus.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.zenlerix.mone.task.bean.HomeIndex;
import com.zenlerix.mone.task.dialog.InviteDialog;
import com.zenlerix.mone.task.tools.EventTracker;

import org.greenrobot.eventbus.EventBus;

public final class FriendClickListener implements View.OnClickListener {
    public final int action;

    public FriendClickListener(int action) { this.action = action; }

    @Override public void onClick(View v) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                // getDialog may return null when no invite popup is held, so dismiss is called
                // only on a present one.
                BasePopupView dialog = InviteDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 4:
                // The tracking event is sent before the HomeIndex(3) event is posted.
                EventTracker.trackEvent("refer_click_refer");
                EventBus.getDefault().post(new HomeIndex(3));
                return;
            default:
                EventBus.getDefault().post(new HomeIndex(4));
        }
    }
}
