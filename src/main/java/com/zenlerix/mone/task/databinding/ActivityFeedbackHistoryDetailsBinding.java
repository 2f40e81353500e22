/*
 * Binds the feedback detail screen's layout. inflate creates the view tree from the layout
 * resource, looks up fourteen child views by id in a fixed order, and passes them with the
 * LinearLayout root to the constructor. Each field is final and set once, so a binding always
 * points at the views of the one tree it was built from. If any lookup gives null, nothing is
 * built and a NullPointerException names the missing resource.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityFeedbackHistoryDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageReview1;

  @NonNull
  public final ImageView addImageReview2;

  @NonNull
  public final ImageView addImageReview3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar historyPro;

  @NonNull
  public final ViewSwitcher historySwitcher;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llReplied;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRepliedTime;

  @NonNull
  public final TextView tvRepliedTxt;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvType;

  /**
   * Five ImageViews and five TextViews are among the parameters, so the call in inflate must keep
   * this exact order. A mix-up would compile and bind the wrong view to a field.
   */
  public ActivityFeedbackHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageReview1, @NonNull ImageView addImageReview2,
      @NonNull ImageView addImageReview3, @NonNull ImageView back, @NonNull ProgressBar historyPro,
      @NonNull ViewSwitcher historySwitcher, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llReplied, @NonNull TextView tvCreateTime, @NonNull TextView tvDes,
      @NonNull TextView tvRepliedTime, @NonNull TextView tvRepliedTxt,
      @NonNull TextView tvStatusName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addImageReview1 = addImageReview1;
    this.addImageReview2 = addImageReview2;
    this.addImageReview3 = addImageReview3;
    this.back = back;
    this.historyPro = historyPro;
    this.historySwitcher = historySwitcher;
    this.ivStatus = ivStatus;
    this.llReplied = llReplied;
    this.tvCreateTime = tvCreateTime;
    this.tvDes = tvDes;
    this.tvRepliedTime = tvRepliedTime;
    this.tvRepliedTxt = tvRepliedTxt;
    this.tvStatusName = tvStatusName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root inflate created, typed as LinearLayout to match the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment, if asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_feedback_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup writes id first, then breaks out on null, which skips the constructor call. For
    // example, if the three addImageReview views are found but back is not, id holds ViewIds.back
    // when control reaches the throw.
    missingId: {
      id = ViewIds.addImageReview1;
      ImageView addImageReview1 = (ImageView) ViewFinder.findView(id, root);
      if (addImageReview1 == null) {
        break missingId;
      }

      id = ViewIds.addImageReview2;
      ImageView addImageReview2 = (ImageView) ViewFinder.findView(id, root);
      if (addImageReview2 == null) {
        break missingId;
      }

      id = ViewIds.addImageReview3;
      ImageView addImageReview3 = (ImageView) ViewFinder.findView(id, root);
      if (addImageReview3 == null) {
        break missingId;
      }

      id = ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findView(id, root);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.historyPro;
      ProgressBar historyPro = (ProgressBar) ViewFinder.findView(id, root);
      if (historyPro == null) {
        break missingId;
      }

      id = ViewIds.historySwitcher;
      ViewSwitcher historySwitcher = (ViewSwitcher) ViewFinder.findView(id, root);
      if (historySwitcher == null) {
        break missingId;
      }

      id = ViewIds.ivStatus;
      ImageView ivStatus = (ImageView) ViewFinder.findView(id, root);
      if (ivStatus == null) {
        break missingId;
      }

      // Each cast relies on the layout: a view of another type under this id throws
      // ClassCastException, which does not go through the missing-view message.
      id = ViewIds.llReplied;
      LinearLayout llReplied = (LinearLayout) ViewFinder.findView(id, root);
      if (llReplied == null) {
        break missingId;
      }

      id = ViewIds.tvCreateTime;
      TextView tvCreateTime = (TextView) ViewFinder.findView(id, root);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = ViewIds.tvDes;
      TextView tvDes = (TextView) ViewFinder.findView(id, root);
      if (tvDes == null) {
        break missingId;
      }

      id = ViewIds.tvRepliedTime;
      TextView tvRepliedTime = (TextView) ViewFinder.findView(id, root);
      if (tvRepliedTime == null) {
        break missingId;
      }

      id = ViewIds.tvRepliedTxt;
      TextView tvRepliedTxt = (TextView) ViewFinder.findView(id, root);
      if (tvRepliedTxt == null) {
        break missingId;
      }

      id = ViewIds.tvStatusName;
      TextView tvStatusName = (TextView) ViewFinder.findView(id, root);
      if (tvStatusName == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      TextView tvType = (TextView) ViewFinder.findView(id, root);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityFeedbackHistoryDetailsBinding((LinearLayout) root, addImageReview1,
          addImageReview2, addImageReview3, back, historyPro, historySwitcher, ivStatus, llReplied,
          tvCreateTime, tvDes, tvRepliedTime, tvRepliedTxt, tvStatusName, tvType);
    }
    // Builds the message from the full resource name of the first missing id, in lookup order.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
