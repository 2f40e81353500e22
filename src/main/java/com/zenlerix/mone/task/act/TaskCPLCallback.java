/*
 * Routes CPL game results to TaskCPLGameActivity by mode. Mode 0 binds loaded offer details. Modes
 * 1 and 2 refresh the progress view whatever integer arrives. Mode 3 dismisses the loading dialog
 * and shows a non-empty URL in a full-screen FAQ dialog. Any other mode passes a string to
 * showStepExplain. Every branch returns Unit.INSTANCE.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.OfferCplDetailsBean;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCPLCallback implements Function1 {
    public TaskCPLCallback(TaskCPLGameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final TaskCPLGameActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TaskCPLGameActivity.bindOfferDetails(this.activity, (OfferCplDetailsBean) obj);
                return Unit.INSTANCE;
            case 1: {
                Integer it = (Integer) obj;
                TaskCPLGameActivity.Companion companion = TaskCPLGameActivity.Companion;

                // updateProgressView takes no argument, so the activity's own state decides what
                // is drawn.
                this.activity.updateProgressView();

                return Unit.INSTANCE;
            }
            case 2: {
                Integer it = (Integer) obj;
                TaskCPLGameActivity.Companion companion2 = TaskCPLGameActivity.Companion;

                this.activity.updateProgressView();

                return Unit.INSTANCE;
            }
            case 3: {
                String url = (String) obj;
                TaskCPLGameActivity.Companion companion = TaskCPLGameActivity.Companion;
                // Null and empty URLs both return early and leave the loading dialog as it is.
                if (url == null) {
                    return Unit.INSTANCE;
                }
                if (url.length() == 0) {
                    return Unit.INSTANCE;
                }
                LoadingDialog.Companion.getClass();
                LoadingDialog.Companion.dismiss();

                TaskCPLGameActivity receiver = this.activity;
                // MATCH_PARENT (-1) for width and height requests a dialog filling the screen.
                FaqDialogHelper.showFaq(receiver, url, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                return Unit.INSTANCE;
            }

            default: {
                String it = (String) obj;

                // Unlike the URL branch, a null or empty string is passed to showStepExplain
                // without a check.
                TaskCPLGameActivity.showStepExplain(this.activity, it);

                return Unit.INSTANCE;
            }
        }
    }
}
