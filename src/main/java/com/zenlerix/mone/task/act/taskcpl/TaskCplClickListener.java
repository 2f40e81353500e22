/*
 * Click listener for TaskCPLActivity, where the kind chosen at construction decides the action.
 * Kind 0 logs a help event, shows loading and requests FAQ entries. Kind 1 goes back, 2 refreshes
 * task data, and any other value loads task details.
 */
package com.zenlerix.mone.task.act.taskcpl;

import android.view.View;

import com.zenlerix.mone.task.dialog.LoadingDialog;
import com.zenlerix.mone.task.tools.EventTracker;

public final class TaskCplClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskCPLActivity activity;
    public TaskCplClickListener(TaskCPLActivity taskCPLActivity, int i) {
        this.kind = i;
        this.activity = taskCPLActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskCPLActivity activity = this.activity;
        switch (kind) {
            case 0:
                TaskCplCompanion companion = TaskCPLActivity.Companion;
                EventTracker.INSTANCE.getClass();
                EventTracker.trackEvent("Offer_click_help");
                // TaskCplHandler kind 4 dismisses this dialog, but only when the FAQ text it
                // receives is non-empty.
                LoadingDialog.Companion.show(activity);
                int[] location = new int[2];
                // The FAQ icon's screen position is written into the two-element array as x, then
                // y.
                activity.getBinding().imgFaq.getLocationOnScreen(location);
                activity.getViewModel().fetchFaqs(18);
                break;
            case 1:
                TaskCplCompanion companion2 = TaskCPLActivity.Companion;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                TaskCPLActivity.refreshTaskData(activity);
                break;
            default:
                TaskCPLActivity.loadTaskDetails(activity);
                break;
        }
    }
}
