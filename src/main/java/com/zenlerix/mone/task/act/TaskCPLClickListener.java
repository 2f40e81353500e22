/*
 * Click handler for TaskCPLGameActivity. Mode 0 sends a back press through the activity's
 * OnBackPressedDispatcher, so enabled back callbacks run before the default finish; other modes
 * open the help dialog.
 */
package com.zenlerix.mone.task.act;

import android.view.View;

public final class TaskCPLClickListener implements View.OnClickListener {
    public TaskCPLClickListener(TaskCPLGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final TaskCPLGameActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TaskCPLGameActivity.Companion companion = TaskCPLGameActivity.Companion;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default:
                TaskCPLGameActivity.showHelpDialog(this.activity);
                break;
        }
    }
}
