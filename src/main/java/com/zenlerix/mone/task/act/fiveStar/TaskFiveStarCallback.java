package com.zenlerix.mone.task.act.fiveStar;

import kotlin.jvm.functions.Function1;
import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import kotlin.Unit;

/**
 * One-argument callback for TaskFiveStarReviewActivity with eleven branches: kinds 0 to 9, plus a
 * default for every other value. Each branch casts the value to the type it needs and forwards it
 * to an activity method, such as binding an OfferEntity, showing the visible steps or updating the
 * countdown. Kinds 7, 8 and 9 ignore the value, a wrong type for a casting branch throws
 * ClassCastException, and Unit is always returned.
 */
public final class TaskFiveStarCallback implements Function1<Object, Unit> {
    public final TaskFiveStarReviewActivity activity;

    public TaskFiveStarCallback(TaskFiveStarReviewActivity taskFiveStarReviewActivity,int kind) {
        this.kind = kind;
        this.activity = taskFiveStarReviewActivity;
    }

    public final int kind;

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                TaskFiveStarReviewActivity.finishIfUnchanged(this.activity);
                break;
            case 1:
                int intValue7 = ((Integer) obj).intValue();
                TaskFiveStarReviewActivity.finishOnTimeout(this.activity);
                break;
            case 2:
                TaskFiveStarReviewActivity.onButtonStateChanged(this.activity, (Integer) obj);
                break;
            case 3:
                TaskFiveStarReviewActivity.showVisibleSteps(this.activity, (Integer) obj);
                break;
            case 4:
                TaskFiveStarReviewActivity.setStepExplainText(this.activity, (String) obj);
                break;
            case 5:
                String str = (String) obj;
                // A null or empty string leaves any loading dialog open and shows nothing.
                if (str == null || str.length() == 0) {
                    break;

                }
                // The loading dialog is dismissed before the FAQ text is shown at full width and
                // height.
                LoadingDialog.Companion.dismiss();
                FaqDialogHelper.showFaq(this.activity, str, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 6:
                TaskFiveStarReviewActivity.bindOfferEntity(this.activity, (OfferEntity) obj);
                break;
            case 7:
                TaskFiveStarReviewActivity.observeCompletion(this.activity);
                break;
            case 8:
                this.activity.updateCountdown();
                break;
            case 9:
                TaskFiveStarReviewActivity.setBottomClickListener(this.activity);
                break;
            // Kinds 10 and above come here, and only Boolean true finishes the activity.
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.activity.finish();

                }
                break;
        }

        return Unit.INSTANCE;
    }
}
