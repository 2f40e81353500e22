/*
 * Click handler for TaskDetailsTwoActivity whose kind picks the action: 0 copies the comment, 1
 * opens help, 2 goes back. Any other value records a tracking event and opens the user's cash
 * group URL through OfferHelper.
 */
package com.zenlerix.mone.task.act.fiveStar;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.tools.EventTracker;
import com.zenlerix.mone.task.tools.OfferHelper;

public final class TaskDetailsClickListener implements View.OnClickListener {
    public final TaskDetailsTwoActivity activity;

    public TaskDetailsClickListener(TaskDetailsTwoActivity taskDetailsTwoActivity,int kind) {
        this.kind = kind;
        this.activity = taskDetailsTwoActivity;
    }

    public final  int kind;

    @Override
    public final void onClick(final View view) {
        final TaskDetailsTwoActivity taskDetailsTwoActivity = this.activity;

        switch (kind){
            case 0:
                TaskDetailsTwoActivity.onCopyCommentClicked(taskDetailsTwoActivity);
                break;
            case 1:
                TaskDetailsTwoActivity.onHelpClicked(taskDetailsTwoActivity);
                break;
            case 2:
                // The back dispatcher runs any registered back callbacks instead of finishing the
                // activity directly.
                taskDetailsTwoActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                EventTracker.trackEvent("Offer_click_kefu");
                UserInfoBean bean = (UserInfoBean) TaskStateHolder.INSTANCE.getUserInfo().getValue();
                // Null is passed on when no user info has been loaded yet.
                String url = bean != null ? bean.getCash_group_url() : null;
                OfferHelper.openBrowser(taskDetailsTwoActivity, url);
                break;
        }
    }
}
