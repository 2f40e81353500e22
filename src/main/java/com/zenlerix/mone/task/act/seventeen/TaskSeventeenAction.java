package com.zenlerix.mone.task.act.seventeen;

import kotlin.Unit;

public final class TaskSeventeenAction implements kotlin.jvm.functions.Function0<Object> {
   public final int kind;
   public final TaskSeventeenActivity activity;

   public TaskSeventeenAction(TaskSeventeenActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      TaskSeventeenActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            {
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               activity.finish();
               return unit;
            }
         case 1:
            TaskSeventeenActivity.copyComment(activity);
            return unit;
         case 2:
            TaskSeventeenActivity.postTrueFlag(activity);
            return unit;
         default:
            TaskSeventeenActivity.refreshData(activity);
            return unit;
      }
   }
}
