/*
 * One-argument callback for TaskDetailsTwoActivity. Its kind chooses how the incoming value is
 * cast and which activity step runs, from binding an OfferEntity to closing the screen or showing
 * the FAQ. A value of the wrong type for the chosen kind throws ClassCastException, and every
 * branch returns Unit.
 */
package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function1;
import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import kotlin.Unit;

public final class TaskDetailsCallback implements Function1 {
    public final TaskDetailsTwoActivity activity;

    public TaskDetailsCallback(TaskDetailsTwoActivity taskDetailsTwoActivity,int kind) {
        this.kind = kind;
        this.activity = taskDetailsTwoActivity;
    }

    public final  int kind;
    @Override
    public final Object invoke(Object obj) {
        Unit nn = Unit.INSTANCE;

        switch (kind){
            case 0:
                TaskDetailsTwoActivity.bindOfferEntity(this.activity, (OfferEntity) obj);
                return nn;
            case 1:{
                int intValue = ((Integer) obj).intValue();
                TaskDetailsTwoActivity.refreshProgress(this.activity);
                return nn;
            }
            case 2:{
                TaskDetailsTwoActivity.reloadData(this.activity);
                return nn;
            }
            case 3:
                // Only true closes the activity; false leaves it open.
                if (((Boolean) obj).booleanValue()) {
                    this.activity.finish();
                }
                return nn;
            case 4:{
                String str = (String) obj;
                // A null or empty string is ignored and any loading dialog stays open. Otherwise
                // the loading dialog is dismissed first, then the FAQ text is shown at full width
                // and height.
                if (str == null || str.length() == 0) {
                    return nn;

                }
                LoadingDialog.Companion.dismiss();
                FaqDialogHelper.showFaq(this.activity, str, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                return nn;
            }
            case 5:
                TaskDetailsTwoActivity.showVisibleSteps(this.activity, ((Integer) obj));
                return nn;
            // Kinds 6 and above all come here.
            default:
                int intValue5 = ((Integer) obj).intValue();
                TaskDetailsTwoActivity.markTaskShown(this.activity);
                return nn;
        }
    }
}
