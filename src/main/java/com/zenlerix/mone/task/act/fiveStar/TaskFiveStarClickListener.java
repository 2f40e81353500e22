/*
 * Click handler for TaskFiveStarReviewActivity whose kind picks the action: 0 marks the task as
 * shown, 1 opens help, 2 goes back. Any other value records a tracking event and opens the user's
 * cash group URL through OfferHelper.
 */
package com.zenlerix.mone.task.act.fiveStar;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.tools.EventTracker;
import com.zenlerix.mone.task.tools.OfferHelper;

public final class TaskFiveStarClickListener implements View.OnClickListener {
    public final TaskFiveStarReviewActivity activity;

    public TaskFiveStarClickListener(TaskFiveStarReviewActivity taskFiveStarReviewActivity,int kind) {
        this.kind = kind;
        this.activity = taskFiveStarReviewActivity;
    }

    public final  int kind;

    @Override
    public final void onClick(final View it) {
        final TaskFiveStarReviewActivity taskFiveStarReviewActivity = this.activity;
        switch (kind){
            case 0:
                TaskFiveStarReviewActivity.markTaskShown(taskFiveStarReviewActivity);
                break;
            case 1:
                TaskFiveStarReviewActivity.onHelpClicked(taskFiveStarReviewActivity);
                break;
            case 2:
                // The back dispatcher runs any registered back callbacks instead of finishing the
                // activity directly.
                taskFiveStarReviewActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                EventTracker.trackEvent("Offer_click_kefu");
                UserInfoBean bean = (UserInfoBean) TaskStateHolder.INSTANCE.getUserInfo().getValue();
                // Null is passed on when no user info has been loaded yet.
                String url = bean != null ? bean.getCash_group_url() : null;
                OfferHelper.openBrowser(taskFiveStarReviewActivity, url);
                break;
        }
    }
}
