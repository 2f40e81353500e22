/*
 * Android CountDownTimer that ticks every second for the given total milliseconds. Each tick
 * decrements a counter kept on TaskTenViewModel and asks it to check the current step once that
 * counter is zero or less.
 */
package com.zenlerix.mone.task.act.taskapi;

import android.os.CountDownTimer;
import android.util.Log;

public final class TaskCountdownTimer extends CountDownTimer {
    final TaskTenViewModel owner;

    public TaskCountdownTimer(TaskTenViewModel viewModel, long l) {
        super(l, 1000);
        this.owner = viewModel;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long v) {
        Log.e("xxxxx--倒计时ing", String.valueOf(TaskTenViewModel.getCounterDownTimer(this.owner)));
        int cdt = TaskTenViewModel.getCounterDownTimer(this.owner);
        TaskTenViewModel.setCounterDownTimer(this.owner, cdt - 1);
        // The view model's counter is separate from the timer's own remaining time, so every tick
        // at or below zero repeats the step check.
        if (TaskTenViewModel.getCounterDownTimer(this.owner)  <= 0) {
            this.owner.checkCurrentStep();
        }
    }
}
