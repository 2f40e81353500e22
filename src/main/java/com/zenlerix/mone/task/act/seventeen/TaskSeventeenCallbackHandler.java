package com.zenlerix.mone.task.act.seventeen;

import com.zenlerix.mone.task.bean.OfferStartEntity;
import com.zenlerix.mone.task.bean.StepReward;
import com.zenlerix.mone.task.bean.SubmitBean;
import com.zenlerix.mone.task.bean.TaskCallback;

import kotlin.Unit;

public final class TaskSeventeenCallbackHandler implements kotlin.jvm.functions.Function1<Object, Object> {
   public final int kind;
   public final OfferTaskViewModel owner;

   public TaskSeventeenCallbackHandler(OfferTaskViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            OfferTaskViewModel.onTaskCallback(this.owner, (TaskCallback) value);
            break;
         case 1:
            OfferTaskViewModel.onSubmitSuccess(this.owner, (SubmitBean) value);
            break;
         case 2:
            OfferTaskViewModel.onStepReward(this.owner, (StepReward) value);
            break;
         case 3:
            OfferTaskViewModel.onOfferStarted(this.owner, (OfferStartEntity) value);
            break;
         default:
            OfferTaskViewModel.onAlreadyExist(this.owner, value);
            break;
      }
      return Unit.INSTANCE;
   }
}
