/*
 * Routes clicks from three views of TaskMultiEventActivity through one listener class, using the
 * type given at construction. Type 0 records an analytics event and opens the current user's cash
 * group link, type 1 hands over to the activity's help handler, and every other value goes back
 * through the activity's back-press dispatcher.
 */
package com.zenlerix.mone.task.act.taskmulti;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.tools.EventTracker;

import com.zenlerix.mone.task.tools.OfferHelper;

public final class TaskMultiClickListener implements View.OnClickListener {
    public final int type;
    public final TaskMultiEventActivity activity;

    public TaskMultiClickListener(TaskMultiEventActivity taskMultiEventActivity, int i) {
        this.type = i;
        this.activity = taskMultiEventActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        TaskMultiEventActivity taskMultiEventActivity = this.activity;
        switch (i) {
            case 0: {
                // Customer service click: open the cash group link of the current user
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                EventTracker.INSTANCE.getClass();
                EventTracker.trackEvent("Offer_click_kefu");
                // Reads the shared user info; if it has not been loaded yet, openUrl receives
                // null.
                UserInfoBean info = (UserInfoBean) TaskStateHolder.INSTANCE.getUserInfo().getValue();
                OfferHelper.openUrl(taskMultiEventActivity, info != null ? info.getCash_group_url() : null);
                return;
            }
            case 1:
                taskMultiEventActivity.onHelpClick();
                return;
            // Going through the dispatcher lets any registered back callbacks run instead of
            // finishing the activity directly.
            default: {
                TaskMultiEventCompanion companion = TaskMultiEventActivity.Companion;
                taskMultiEventActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
