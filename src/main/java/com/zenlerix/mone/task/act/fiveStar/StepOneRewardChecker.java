/*
 * Polls every five seconds on the view model's handler until the view model reports the app as
 * installed. It then posts a Notification carrying the offer's step-one reward on the default
 * EventBus and removes any pending runs of itself.
 */
package com.zenlerix.mone.task.act.fiveStar;

import android.util.Log;

import com.zenlerix.mone.task.bean.Notification;
import com.zenlerix.mone.task.bean.OfferEntity;

public final class StepOneRewardChecker implements Runnable {
    final FiveStarReviewViewModel viewModel;

    public StepOneRewardChecker(FiveStarReviewViewModel fiveStarReviewViewModel) {
        this.viewModel = fiveStarReviewViewModel;
    }

    @Override
    public final void run() {
        Log.e("xxxxxx333", "Task is running");
        if (this.viewModel.isAppInstalled()) {
            OfferEntity entity = (OfferEntity) this.viewModel.getOfferEntity().getValue();
            // If the offer data is still null, nothing is posted and nothing is rescheduled, so
            // polling stops with no notification.
            if (entity != null) {
                int stepOneReward = entity.getStep_one_reward();
                org.greenrobot.eventbus.EventBus.getDefault().post(new Notification(stepOneReward));
                FiveStarReviewViewModel.getHandler(this.viewModel).removeCallbacks((Runnable) this);
            }
        } else {
            FiveStarReviewViewModel.getHandler(this.viewModel).postDelayed((Runnable) this, (long) 5000);
        }
    }
}
