/*
 * Routes single values, such as observed results and dialog outcomes, into TaskApiActivity. The
 * kind fixed at construction chooses both the cast and the target method. Kinds 0 to 11 each have
 * a branch, and every other kind falls through to the reward handler. Each branch casts the
 * incoming Object, so pairing a kind with a value of another type throws ClassCastException. Kind
 * 1 builds a second handler of kind 5 for its popup, so that popup's result ends the screen.
 */
package com.zenlerix.mone.task.act.taskapi;

import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog;

import java.util.List;

public final class TaskApiHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final TaskApiActivity activity;

    public TaskApiHandler(TaskApiActivity taskApiActivity, int i) {
        this.kind = i;
        this.activity = taskApiActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean isSuccess = (Boolean) obj;
                TaskApiCompanion companion = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                // Only true finishes the activity and false leaves it open. A null Boolean throws
                // when unboxed.
                if(isSuccess){
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List<com.zenlerix.mone.task.bean.OfferBean> offerList = (List<com.zenlerix.mone.task.bean.OfferBean>) obj;
                TaskApiCompanion companion2 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                // The popup appears only while the activity is alive and the list holds at least
                // one offer. A finishing or destroyed activity, a null list or an empty list skips
                // it without notice.
                if(!activity.isFinishing()
                        && !activity.isDestroyed()
                        && offerList != null
                        && !offerList.isEmpty()){
                    com.zenlerix.mone.task.dialog.OfferDialogHelper.INSTANCE.showOfferPopup(activity,offerList, new TaskApiHandler(activity,5));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                TaskApiActivity.setEarnText(this.activity, (String) obj);
                return kotlin.Unit.INSTANCE;
            case 3: {
                int intValue = ((Integer) obj).intValue();
                TaskApiCompanion companion3 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                // Kinds 3 and 5 both finish the activity for any non-null integer. A null value
                // throws when it is unboxed first.
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // The Integer is handed over boxed, so a null value reaches updateActionButton
                // unchanged instead of failing here.
                TaskApiActivity.updateActionButton(this.activity, (Integer) obj);
                return kotlin.Unit.INSTANCE;
            case 5: {
                int intValue2 = ((Integer) obj).intValue();
                TaskApiCompanion companion4 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                TaskApiActivity.updateStepVisibility(this.activity, (Integer) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                TaskApiActivity.showFaqDialog(this.activity, (String) obj);
                return kotlin.Unit.INSTANCE;
            case 8:
                TaskApiActivity.bindOffer(this.activity, (OfferEntity) obj);
                return kotlin.Unit.INSTANCE;
            case 9: {
                Integer taskStatus = (Integer) obj;
                TaskApiActivity activity = this.activity;
                TaskApiActivity.observeTaskStatus(activity);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Integer tea = (Integer) obj;
                TaskApiCompanion companion5 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;

                activity.updateCountdown();
                return kotlin.Unit.INSTANCE;
            }
            case 11:
                Integer taskStatus3 = (Integer) obj;
                TaskApiActivity.setupBottomButton(this.activity);
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind above 11, and any negative kind, lands here and expects a TaskReward
                // such as CoinReward.
                TaskApiActivity.handleDialogEvent(this.activity, (TaskReward) obj);
                return kotlin.Unit.INSTANCE;
        }


    }
}
