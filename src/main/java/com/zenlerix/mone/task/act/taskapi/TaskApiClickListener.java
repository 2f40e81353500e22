/*
 * One click listener type shared by TaskApiActivity views, where the kind set at construction
 * decides the response. Kind 0 tracks a call-to-action click, 1 goes back, and 2 logs an event and
 * opens the user's group link. Any other value shows the FAQ.
 */
package com.zenlerix.mone.task.act.taskapi;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.tools.EventTracker;

public final class TaskApiClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskApiActivity activity;

    public TaskApiClickListener(TaskApiActivity taskApiActivity, int i) {
        this.kind = i;
        this.activity = taskApiActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TaskApiActivity.trackCtaClick(activity);
                break;
            case 1:
                TaskApiActivity.Companion.getClass();
                // Back is routed through the dispatcher so any registered back callback receives
                // it before the activity's default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2: {
                TaskApiActivity activity = this.activity;
                TaskApiCompanion companion = TaskApiActivity.Companion;
                EventTracker.INSTANCE.getClass();
                EventTracker.trackEvent("Offer_click_kefu");
                // opens the customer-service group link of the current user, if any
                UserInfoBean userinfo = (UserInfoBean) TaskStateHolder.INSTANCE.getInfo().getValue();
                // Before user info has loaded, the value is null and null is passed as the url
                // instead of failing on the getter.
                com.zenlerix.mone.task.tools.OfferHelper.openUrl(activity, userinfo !=null ? userinfo.getCash_group_url() : null);
                break;
            }
            default:
                TaskApiActivity.onFaqClicked(activity);
                break;
        }
    }
}
