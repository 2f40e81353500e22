/*
 * Zero-argument callback for TaskSeventeenActivity that acts by kind. Kind 0 closes the activity,
 * 1 copies the comment, 2 posts the true flag, and any other kind refreshes the data. Each call
 * returns Unit.
 */
package com.zenlerix.mone.task.act.seventeen;

import kotlin.Unit;

public final class TaskSeventeenAction implements kotlin.jvm.functions.Function0<Unit> {
   public final int kind;
   public final TaskSeventeenActivity activity;

   public TaskSeventeenAction(TaskSeventeenActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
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
            activity.copyComment();
            return unit;
         case 2:
            activity.postTrueFlag();
            return unit;
         // Kinds 3 and above, and any negative kind, all refresh.
         default:
            activity.refreshData();
            return unit;
      }
   }
}
