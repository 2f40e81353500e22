/*
 * Inflates the task-details layout and holds typed references to its child views, so callers reach
 * each view through a final field instead of looking it up themselves. The static inflate methods
 * build the view tree and look up each required child by its resource id through ViewFinder. They
 * wrap the three step sub-layouts in their own LayoutTaskStepBinding objects and pass everything
 * to the constructor. If any lookup returns null, inflation stops with a NullPointerException
 * naming that id, so a binding that inflate returns has every field set.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityTaskDetailsTwoBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; inflate casts the inflated root to
   * ConstraintLayout, so the layout's top element must be of that type.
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

  /**
   * The three step fields are nested bindings, not views: each wraps one step sub-layout, and its
   * own fields give access to the views inside that step.
   */
  @NonNull
  public final LayoutTaskStepBinding layoutStepOne;

  @NonNull
  public final LayoutTaskStepBinding layoutStepThree;

  @NonNull
  public final LayoutTaskStepBinding layoutStepTwo;

  @NonNull
  public final RelativeLayout linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ImageView lottieView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRewardBottom;

  @NonNull
  public final TextView tvStepHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given without checking them; only inflate ensures that each one was
   * found in the layout, so a direct caller takes on that duty.
   */
  public ActivityTaskDetailsTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLHelp, @NonNull LinearLayoutCompat bottomLL,
      @NonNull ConstraintLayout clBottomLL, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull ImageView imgArrowAnimation, @NonNull ImageView imgClose, @NonNull ImageView imgFaq,
      @NonNull ImageView imgOfferIcon, @NonNull LayoutTaskStepBinding layoutStepOne,
      @NonNull LayoutTaskStepBinding layoutStepThree, @NonNull LayoutTaskStepBinding layoutStepTwo,
      @NonNull RelativeLayout linearLayoutCompat, @NonNull LinearLayoutCompat llTop,
      @NonNull ImageView lottieView, @NonNull TextView textView9, @NonNull TextView tvCoin,
      @NonNull TextView tvEqual, @NonNull TextView tvMoney, @NonNull TextView tvRewardBottom,
      @NonNull TextView tvStepHint, @NonNull TextView tvTitle) {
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
    this.layoutStepOne = layoutStepOne;
    this.layoutStepThree = layoutStepThree;
    this.layoutStepTwo = layoutStepTwo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.textView9 = textView9;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvRewardBottom = tvRewardBottom;
    this.tvStepHint = tvStepHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must itself show or add getRoot()
   * somewhere.
   */
  @NonNull
  public static ActivityTaskDetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit the
    // parent's type; attachToRoot is always false here, and attaching, when asked for, is done by
    // the explicit addView below.
    View root = inflater.inflate(LayoutRes.activity_task_details_two, parent, false);
    // Attaching happens before any lookup, so if a child turns out to be missing, the root has
    // already been added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child view is required; the first missing one ends in the exception below.
    int id;
    // Each lookup first stores its id and then breaks out of this block on null. The checks run
    // top to bottom, so when several views are missing only the first in this order is reported.
    // Each cast uses the field's declared type, so a view found under the right id but of another
    // class fails with ClassCastException rather than the missing-view message.
    missingId: {
      id = ViewIds.LLHelp;
      LinearLayout LLHelp = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (LLHelp == null) {
        break missingId;
      }

      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLL = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
      if (bottomLL == null) {
        break missingId;
      }

      id = ViewIds.clBottomLL;
      ConstraintLayout clBottomLL = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clBottomLL == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView10;
      ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imageView10 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgArrowAnimation;
      ImageView imgArrowAnimation = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgArrowAnimation == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutStepOne;
      // Step sub-layouts are looked up as plain View and then passed to LayoutTaskStepBinding.bind
      // to build the nested binding. The null check comes before bind so that a missing sub-layout
      // reports its own id.
      View layoutStepOne = ViewFinder.findChildViewById(id, root);
      if (layoutStepOne == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepOne = LayoutTaskStepBinding.bind(layoutStepOne);

      id = ViewIds.layoutStepThree;
      View layoutStepThree = ViewFinder.findChildViewById(id, root);
      if (layoutStepThree == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepThree = LayoutTaskStepBinding.bind(layoutStepThree);

      id = ViewIds.layoutStepTwo;
      View layoutStepTwo = ViewFinder.findChildViewById(id, root);
      if (layoutStepTwo == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepTwo = LayoutTaskStepBinding.bind(layoutStepTwo);

      id = ViewIds.linearLayoutCompat;
      RelativeLayout linearLayoutCompat = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      ImageView lottieView = (ImageView) ViewFinder.findChildViewById(id, root);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = (TextView) ViewFinder.findChildViewById(id, root);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvRewardBottom;
      TextView tvRewardBottom = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvRewardBottom == null) {
        break missingId;
      }

      id = ViewIds.tvStepHint;
      TextView tvStepHint = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvStepHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Several parameters share a type, so
      // the argument order must match the constructor's parameter list exactly; the compiler would
      // not catch two swapped TextViews.
      return new ActivityTaskDetailsTwoBinding((ConstraintLayout) root, LLHelp, bottomLL,
          clBottomLL, constraintTop, imageView10, imageView3, imgArrowAnimation, imgClose, imgFaq,
          imgOfferIcon, binding_layoutStepOne, binding_layoutStepThree, binding_layoutStepTwo,
          linearLayoutCompat, llTop, lottieView, textView9, tvCoin, tvEqual, tvMoney,
          tvRewardBottom, tvStepHint, tvTitle);
    }
    // getResourceName turns the saved integer id back into its full resource name, so the message
    // names the missing view rather than showing a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
