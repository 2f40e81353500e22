/*
 * Callback that routes results into OfferTaskViewModel by kind. Kind 0 goes to the task callback,
 * 1 to submit success, 2 to step reward and 3 to offer start; anything else goes to
 * onAlreadyExist. Kinds 0 to 3 cast the value to their bean type, while the default branch passes
 * it through uncast.
 */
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
            this.owner.onTaskCallback((TaskCallback) value);
            break;
         case 1:
            this.owner.onSubmitSuccess((SubmitBean) value);
            break;
         case 2:
            this.owner.onStepReward((StepReward) value);
            break;
         case 3:
            this.owner.onOfferStarted((OfferStartEntity) value);
            break;
         // This branch does no cast, so any value type is accepted for kinds 4 and above.
         default:
            this.owner.onAlreadyExist(value);
            break;
      }
      return Unit.INSTANCE;
   }
}
