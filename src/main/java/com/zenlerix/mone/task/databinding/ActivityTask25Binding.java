/*
 * Binds the activity_task_25 layout to typed, non-null references to its root ConstraintLayout and
 * the 26 views found under it, so callers can reach them without their own lookups. The static
 * inflate methods inflate the layout and optionally add it to a parent. They then look up every
 * view by its ViewIds id through ViewFinder.find, in a fixed order. Only when every lookup returns
 * non-null is the constructor called with the root and all the views; the first null ends
 * inflation with a NullPointerException naming that id's resource. All references are final, so an
 * instance never changes what it points to after construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

public final class ActivityTask25Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; inflate fills it with the inflated layout
   * root, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLHelp;

  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final ConstraintLayout clBottomLL;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgArrowAnimation;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgOfferIcon;

  @NonNull
  public final LinearLayout llImageStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ImageView lottieView;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressCountdownView progressCountdownView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final ImageView tvBottomImg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRewardBottom;

  @NonNull
  public final TextView tvStepExplain;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument into the field of the same name with no checks. The parameter order must
   * match the argument order of the call at the end of inflate.
   */
  public ActivityTask25Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LLHelp,
      @NonNull LinearLayoutCompat bottomLL, @NonNull ConstraintLayout clBottomLL,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imageView10,
      @NonNull ImageView imageView3, @NonNull ImageView imgArrowAnimation,
      @NonNull ImageView imgClose, @NonNull ImageView imgFaq, @NonNull ImageView imgOfferIcon,
      @NonNull LinearLayout llImageStatus, @NonNull LinearLayout llRoot,
      @NonNull LinearLayoutCompat llTop, @NonNull ImageView lottieView,
      @NonNull NestedScrollView nestedScrollView2,
      @NonNull ProgressCountdownView progressCountdownView, @NonNull TextView textView9,
      @NonNull TextView tvBottomHint, @NonNull ImageView tvBottomImg, @NonNull TextView tvCoin,
      @NonNull TextView tvEqual, @NonNull TextView tvMoney, @NonNull TextView tvRewardBottom,
      @NonNull TextView tvStepExplain, @NonNull TextView tvStepHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LLHelp = LLHelp;
    this.bottomLL = bottomLL;
    this.clBottomLL = clBottomLL;
    this.constraintTop = constraintTop;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imgArrowAnimation = imgArrowAnimation;
    this.imgClose = imgClose;
    this.imgFaq = imgFaq;
    this.imgOfferIcon = imgOfferIcon;
    this.llImageStatus = llImageStatus;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressCountdownView = progressCountdownView;
    this.textView9 = textView9;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomImg = tvBottomImg;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvRewardBottom = tvRewardBottom;
    this.tvStepExplain = tvStepExplain;
    this.tvStepHint = tvStepHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root created by inflate, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityTask25Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater turns none of the root's layout_ attributes
    // into LayoutParams. The root comes back detached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTask25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams. With attach true,
    // LayoutInflater would return the parent instead of the layout root, and the root is needed
    // for the lookups and the cast below.
    View rootView = inflater.inflate(LayoutRes.activity_task_25, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly. The root is added before any lookup, so it stays in the parent even if a required
    // view turns out to be missing.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break skips the return and lands on the two lines after the block. Lookups stop at the
    // first null, so when several views are absent only the earliest in this order is reported.
    missingId: {
      // The id is assigned before each lookup so that after a break it still names the view that
      // failed. Assigning it after find would report the id of the previous, successful lookup.
      id = ViewIds.LLHelp;
      LinearLayout LLHelp = ViewFinder.find(id, rootView);
      if (LLHelp == null) {
        break missingId;
      }

      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLL = ViewFinder.find(id, rootView);
      if (bottomLL == null) {
        break missingId;
      }

      id = ViewIds.clBottomLL;
      ConstraintLayout clBottomLL = ViewFinder.find(id, rootView);
      if (clBottomLL == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = ViewFinder.find(id, rootView);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView10;
      ImageView imageView10 = ViewFinder.find(id, rootView);
      if (imageView10 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = ViewFinder.find(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgArrowAnimation;
      ImageView imgArrowAnimation = ViewFinder.find(id, rootView);
      if (imgArrowAnimation == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewFinder.find(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = ViewFinder.find(id, rootView);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = ViewFinder.find(id, rootView);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.llImageStatus;
      LinearLayout llImageStatus = ViewFinder.find(id, rootView);
      if (llImageStatus == null) {
        break missingId;
      }

      id = ViewIds.llRoot;
      LinearLayout llRoot = ViewFinder.find(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = ViewFinder.find(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      ImageView lottieView = ViewFinder.find(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewFinder.find(id, rootView);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView = ViewFinder.find(id, rootView);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = ViewFinder.find(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.tvBottomHint;
      TextView tvBottomHint = ViewFinder.find(id, rootView);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = ViewIds.tvBottomImg;
      ImageView tvBottomImg = ViewFinder.find(id, rootView);
      if (tvBottomImg == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = ViewFinder.find(id, rootView);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = ViewFinder.find(id, rootView);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = ViewFinder.find(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvRewardBottom;
      TextView tvRewardBottom = ViewFinder.find(id, rootView);
      if (tvRewardBottom == null) {
        break missingId;
      }

      id = ViewIds.tvStepExplain;
      TextView tvStepExplain = ViewFinder.find(id, rootView);
      if (tvStepExplain == null) {
        break missingId;
      }

      id = ViewIds.tvStepHint;
      TextView tvStepHint = ViewFinder.find(id, rootView);
      if (tvStepHint == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local in the block is non-null and the constructor can
      // run.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after all lookups passed. Arguments are matched to
      // parameters by position. Many neighbouring parameters share a type, such as the TextViews,
      // so swapping two of them still compiles but binds the wrong views.
      return new ActivityTask25Binding((ConstraintLayout) rootView, LLHelp, bottomLL, clBottomLL,
          constraintTop, imageView10, imageView3, imgArrowAnimation, imgClose, imgFaq, imgOfferIcon,
          llImageStatus, llRoot, llTop, lottieView, nestedScrollView2, progressCountdownView,
          textView9, tvBottomHint, tvBottomImg, tvCoin, tvEqual, tvMoney, tvRewardBottom,
          tvStepExplain, tvStepHint, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form of
    // the id, and it throws Resources.NotFoundException for an id the resources do not know. The
    // String may reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The message is the fixed prefix followed by the
    // resource name, so a failure reads as that prefix plus "package:id/entry".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
