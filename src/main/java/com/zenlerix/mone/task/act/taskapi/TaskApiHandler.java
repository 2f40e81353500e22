package com.zenlerix.mone.task.act.taskapi;

import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog;

import java.util.List;

public final class TaskApiHandler implements F5.l_2 {
    public final int kind;
    public final TaskApiActivity activity;

    public TaskApiHandler(TaskApiActivity taskApiActivity, int i) {
        this.kind = i;
        this.activity = taskApiActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Boolean isSuccess = (Boolean) obj;
                TaskApiCompanion companion = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                if(isSuccess){
                    activity.finish();
                }
                return s5.y_2.a;
            }
            case 1: {
                List<OfferEntity> offerList = (List<OfferEntity>) obj;
                TaskApiCompanion companion2 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                if(!activity.isFinishing()
                        && !activity.isDestroyed()
                        && offerList != null
                        && !offerList.isEmpty()){
                    NotCallbackRecommendDialog.Companion.showOfferPopup(activity,offerList, new TaskApiHandler(activity,5));
                }
                return s5.y_2.a;
            }
            case 2:
                TaskApiActivity.setEarnText(this.activity, (String) obj);
                return s5.y_2.a;
            case 3: {
                int intValue = ((Integer) obj).intValue();
                TaskApiCompanion companion3 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                activity.finish();
                return s5.y_2.a;
            }
            case 4:
                TaskApiActivity.updateActionButton(this.activity, (Integer) obj);
                return s5.y_2.a;
            case 5: {
                int intValue2 = ((Integer) obj).intValue();
                TaskApiCompanion companion4 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;
                activity.finish();
                return s5.y_2.a;
            }
            case 6:
                TaskApiActivity.updateStepVisibility(this.activity, (Integer) obj);
                return s5.y_2.a;
            case 7:
                TaskApiActivity.showFaqDialog(this.activity, (String) obj);
                return s5.y_2.a;
            case 8:
                TaskApiActivity.bindOffer(this.activity, (OfferEntity) obj);
                return s5.y_2.a;
            case 9: {
                Integer taskStatus = (Integer) obj;
                TaskApiActivity activity = this.activity;
                TaskApiActivity.observeTaskStatus(activity);
                return s5.y_2.a;
            }
            case 10: {
                Integer tea = (Integer) obj;
                TaskApiCompanion companion5 = TaskApiActivity.Companion;
                TaskApiActivity activity = this.activity;

                activity.updateCountdown();
                return s5.y_2.a;
            }
            case 11:
                Integer taskStatus3 = (Integer) obj;
                TaskApiActivity.setupBottomButton(this.activity);
                return s5.y_2.a;
            default:
                TaskApiActivity.handleDialogEvent(this.activity, (TaskReward) obj);
                return s5.y_2.a;
        }


    }
}
