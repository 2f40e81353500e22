/*
 * Dialog callback that ends the owning MainActivity by calling finish when the dialog requests it.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.dialog.DialogCallbackJ;

public final class MainFinishListener implements DialogCallbackJ {
    public final MainActivity activity;

    public MainFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onFinishRequested() {
        activity.finish();
    }
}
