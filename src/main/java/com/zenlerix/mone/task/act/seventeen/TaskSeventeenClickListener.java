/*
 * Click listener shared by the controls of TaskSeventeenActivity, choosing its action by kind.
 * Kind 0 toggles details, 1 handles the bottom button, 2 marks the offer viewed, 3 shows help and
 * 4 performs a back press. Any other kind logs an event and opens the cash group link.
 */
package com.zenlerix.mone.task.act.seventeen;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;
import com.zenlerix.mone.task.tools.EventTracker;

import com.zenlerix.mone.task.tools.OfferHelper;

public final class TaskSeventeenClickListener implements View.OnClickListener {
   public final int kind;
   public final TaskSeventeenActivity activity;

   public TaskSeventeenClickListener(TaskSeventeenActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      TaskSeventeenActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            activity.toggleDetails();
            return;
         case 1:
            {
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               activity.onBottomClicked();
               return;
            }
         case 2:
            activity.markOfferViewed();
            return;
         case 3:
            activity.showHelp();
            return;
         case 4:
            {
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               // Going through the back-pressed dispatcher lets any registered back callbacks run
               // first, instead of finishing the activity directly.
               activity.getOnBackPressedDispatcher().onBackPressed();
               return;
            }
         default:
            {
               TaskSeventeenCompanion companion = TaskSeventeenActivity.Companion;
               EventTracker.trackEvent("Offer_click_kefu");
               UserInfoBean bean = (UserInfoBean) TaskStateHolder.INSTANCE.getInfo().getValue();
               // When no user info is loaded, the URL passed is null, and OfferHelper.openUrl
               // decides what happens with it.
               OfferHelper.openUrl(activity, bean != null ? bean.getCash_group_url() : null);
               return;
            }
      }
   }
}
