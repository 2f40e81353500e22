package com.zenlerix.mone.task.act.recharge_step;

public enum RechargeStepStatus {
   UN_START,
   PROGRESS,
   DONE;

   private static final z5.a_2 $ENTRIES = W.a_2.u(values());

   RechargeStepStatus() {
   }
}
