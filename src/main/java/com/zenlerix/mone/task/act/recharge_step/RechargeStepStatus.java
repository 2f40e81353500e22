/*
 * Three progress values for a recharge step, in order: not started, in progress, done.
 */
package com.zenlerix.mone.task.act.recharge_step;

public enum RechargeStepStatus {
   UN_START,
   PROGRESS,
   DONE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   RechargeStepStatus() {
   }
}
