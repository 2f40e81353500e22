/*
 * Counts the view model's countdown field down by one each second on the view model's handler.
 * When the field is zero or below, it calls checkCurrentStep and stops reposting itself.
 */
package com.zenlerix.mone.task.act.fiveStar;

import android.util.Log;

public final class CountdownTicker implements Runnable {
    final FiveStarReviewViewModel viewModel;

    public CountdownTicker(FiveStarReviewViewModel fiveStarReviewViewModel) {
        this.viewModel = fiveStarReviewViewModel;
    }

    @Override
    public final void run() {
        if (FiveStarReviewViewModel.getCounterDownTimer(this.viewModel) <= 0) {
            this.viewModel.checkCurrentStep();
            return;
        }

        Log.e("xxxxx", String.valueOf(FiveStarReviewViewModel.getCounterDownTimer(this.viewModel)));
        int remaining = FiveStarReviewViewModel.getCounterDownTimer(this.viewModel);
        // Starting from 3, runs see 3, 2 and 1, then 0 about three seconds later, which triggers
        // the step check.
        FiveStarReviewViewModel.setCounterDownTimer(this.viewModel, remaining - 1);
        FiveStarReviewViewModel.getHandler(this.viewModel).postDelayed(this, 1000);
    }
}
