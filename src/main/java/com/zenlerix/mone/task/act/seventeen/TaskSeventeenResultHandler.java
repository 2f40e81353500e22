/*
 * Single-argument callback through which TaskSeventeenActivity reacts to observed values. The kind
 * chosen at construction decides both the cast applied to the value and the activity method
 * called. Kind 1 and the default branch do the same thing, closing the screen if the offer is
 * done. Every branch returns Unit.
 */
package com.zenlerix.mone.task.act.seventeen;

import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.FaqDialog;
import com.zenlerix.mone.task.dialog.FaqDialogHelper;
import com.zenlerix.mone.task.dialog.LoadingDialog;

import kotlin.Unit;

public final class TaskSeventeenResultHandler implements kotlin.jvm.functions.Function1<Object, Unit> {
   public final int kind;
   public final TaskSeventeenActivity activity;

   public TaskSeventeenResultHandler(TaskSeventeenActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Object value) {
      TaskSeventeenActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            {
               String it = (String) value;
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               // A null or empty FAQ text is ignored, which leaves any loading dialog in place.
               // Otherwise the loading dialog is closed first and the FAQ is shown at full width
               // and height.
               if (it != null && it.length() != 0) {
                  LoadingDialog.Companion.dismiss();
                  FaqDialogHelper.showFaq(activity, it, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
               }
               return unit;
            }
         case 1:
            activity.closeIfOfferDone();
            return unit;
         case 2:
            activity.handleCtaState((Integer) value);
            return unit;
         case 3:
            activity.showSteps((Integer) value);
            return unit;
         case 4:
            activity.setStepExplain((String) value);
            return unit;
         case 5:
            // Kind 5 expects an OfferEntity; any other type throws ClassCastException here.
            activity.bindOffer((OfferEntity) value);
            return unit;
         case 6:
            activity.refreshBottomState();
            return unit;
         case 7:
            {
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               activity.updateProgress();
               return unit;
            }
         case 8:
            {
               Boolean shouldFinish = (Boolean) value;
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               // The value must be non-null, since it is unboxed here; false leaves the activity
               // open.
               if (shouldFinish) {
                  activity.finish();
               }
               return unit;
            }
         default:
            activity.closeIfOfferDone();
            return unit;
      }
   }
}
