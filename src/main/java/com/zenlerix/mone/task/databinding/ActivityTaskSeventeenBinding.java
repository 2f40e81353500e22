/*
 * Inflates one screen layout and turns it into an object holding typed references to its required
 * child views, so callers reach views through fields instead of repeated id lookups. The inflate
 * method creates the view tree, looks up each child by resource id in a fixed sequence, wraps
 * three included sub-layouts in their own binding objects, and passes everything to the
 * constructor. If any lookup yields null, the search stops there and an exception names the absent
 * resource, so a caller gets either a fully populated binding or none. After construction the
 * object holds only final references and keeps no other state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * concrete layout was inflated.
 */
public final class ActivityTaskSeventeenBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because inflate casts the top of the inflated tree to that class
   * before storing it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout LLHelp;

  public final LinearLayoutCompat bottomLL;

  public final ConstraintLayout clBottomLL;

  public final ConstraintLayout constraintTop;

  public final ImageView imageView10;

  public final ImageView imageView3;

  public final ImageView imgArrowAnimation;

  public final ImageView imgClose;

  public final ImageView imgFaq;

  public final ImageView imgOfferIcon;

  /**
   * Holds a binding for an included layout rather than the view itself; its children are reached
   * through that binding's own members.
   */
  public final LayoutTaskStepImgsBinding layoutStepOne;

  /**
   * Uses LayoutTaskStepBinding, the same class as layoutStepTwo but not layoutStepOne, while each
   * wraps the view found under its own id.
   */
  public final LayoutTaskStepBinding layoutStepThree;

  public final LayoutTaskStepBinding layoutStepTwo;

  public final LinearLayout llImageStatus;

  public final LinearLayoutCompat llTop;

  public final ImageView lottieView;

  public final ProgressCountdownView progressCountdownView;

  public final TextView textView9;

  public final RelativeLayout titileRL;

  public final TextView tvBottomHint;

  public final ImageView tvBottomImg;

  public final TextView tvCoin;

  public final TextView tvEqual;

  public final TextView tvMoney;

  public final TextView tvRewardBottom;

  public final TextView tvStepExplain;

  public final TextView tvStepHint;

  public final TextView tvTitle;

  /**
   * Stores each reference as given, with no null checks; the non-null guarantee comes only from
   * inflate, so a direct caller must supply every view itself.
   */
  public ActivityTaskSeventeenBinding(ConstraintLayout rootView,
      LinearLayout LLHelp, LinearLayoutCompat bottomLL,
      ConstraintLayout clBottomLL, ConstraintLayout constraintTop,
      ImageView imageView10, ImageView imageView3,
      ImageView imgArrowAnimation, ImageView imgClose, ImageView imgFaq,
      ImageView imgOfferIcon, LayoutTaskStepImgsBinding layoutStepOne,
      LayoutTaskStepBinding layoutStepThree, LayoutTaskStepBinding layoutStepTwo,
      LinearLayout llImageStatus, LinearLayoutCompat llTop,
      ImageView lottieView, ProgressCountdownView progressCountdownView,
      TextView textView9, RelativeLayout titileRL,
      TextView tvBottomHint, ImageView tvBottomImg, TextView tvCoin,
      TextView tvEqual, TextView tvMoney, TextView tvRewardBottom,
      TextView tvStepExplain, TextView tvStepHint, TextView tvTitle) {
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
    this.llImageStatus = llImageStatus;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.progressCountdownView = progressCountdownView;
    this.textView9 = textView9;
    this.titileRL = titileRL;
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

  /**
   * Returns the same object as getRoot, but with its concrete ConstraintLayout type so callers
   * need no cast.
   */
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and sits
   * in no hierarchy until the caller places it, for example with setContentView.
   */
  public static ActivityTaskSeventeenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  public static ActivityTaskSeventeenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below; a non-null parent still lets the inflater
    // build layout params for the root suited to that parent's type.
    View root = inflater.inflate(LayoutRes.activity_task_seventeen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Set just before each lookup, so after a break it still holds the id of the view that came
    // back null, which the error message then reports.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return; checks run in field
    // order, so only the first absent view is reported, e.g. if imgClose is absent the exception
    // names imgClose and the views after it are never looked up.
    missingId: {
      id = ViewIds.LLHelp;
      LinearLayout LLHelp = ViewFinder.find(id, root);
      if (LLHelp == null) {
        break missingId;
      }

      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLL = ViewFinder.find(id, root);
      if (bottomLL == null) {
        break missingId;
      }

      id = ViewIds.clBottomLL;
      ConstraintLayout clBottomLL = ViewFinder.find(id, root);
      if (clBottomLL == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = ViewFinder.find(id, root);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView10;
      ImageView imageView10 = ViewFinder.find(id, root);
      if (imageView10 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = ViewFinder.find(id, root);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgArrowAnimation;
      ImageView imgArrowAnimation = ViewFinder.find(id, root);
      if (imgArrowAnimation == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewFinder.find(id, root);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = ViewFinder.find(id, root);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = ViewFinder.find(id, root);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutStepOne;
      // Kept as a plain View because only the binding built from it is stored in the result.
      View layoutStepOne = ViewFinder.find(id, root);
      if (layoutStepOne == null) {
        break missingId;
      }
      // Bound right after its null check, so the included layout's own children are resolved
      // before the remaining lookups run.
      LayoutTaskStepImgsBinding binding_layoutStepOne = LayoutTaskStepImgsBinding.bind(layoutStepOne);

      id = ViewIds.layoutStepThree;
      View layoutStepThree = ViewFinder.find(id, root);
      if (layoutStepThree == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepThree = LayoutTaskStepBinding.bind(layoutStepThree);

      id = ViewIds.layoutStepTwo;
      View layoutStepTwo = ViewFinder.find(id, root);
      if (layoutStepTwo == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepTwo = LayoutTaskStepBinding.bind(layoutStepTwo);

      id = ViewIds.llImageStatus;
      LinearLayout llImageStatus = ViewFinder.find(id, root);
      if (llImageStatus == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = ViewFinder.find(id, root);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      ImageView lottieView = ViewFinder.find(id, root);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView = ViewFinder.find(id, root);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = ViewFinder.find(id, root);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.titileRL;
      RelativeLayout titileRL = ViewFinder.find(id, root);
      if (titileRL == null) {
        break missingId;
      }

      id = ViewIds.tvBottomHint;
      TextView tvBottomHint = ViewFinder.find(id, root);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = ViewIds.tvBottomImg;
      ImageView tvBottomImg = ViewFinder.find(id, root);
      if (tvBottomImg == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = ViewFinder.find(id, root);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = ViewFinder.find(id, root);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = ViewFinder.find(id, root);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvRewardBottom;
      TextView tvRewardBottom = ViewFinder.find(id, root);
      if (tvRewardBottom == null) {
        break missingId;
      }

      id = ViewIds.tvStepExplain;
      TextView tvStepExplain = ViewFinder.find(id, root);
      if (tvStepExplain == null) {
        break missingId;
      }

      id = ViewIds.tvStepHint;
      TextView tvStepHint = ViewFinder.find(id, root);
      if (tvStepHint == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every view was found.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.find(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // A top element of another class would make this cast throw ClassCastException rather than
      // the missing-view error.
      return new ActivityTaskSeventeenBinding((ConstraintLayout) root, LLHelp, bottomLL,
          clBottomLL, constraintTop, imageView10, imageView3, imgArrowAnimation, imgClose, imgFaq,
          imgOfferIcon, binding_layoutStepOne, binding_layoutStepThree, binding_layoutStepTwo,
          llImageStatus, llTop, lottieView, progressCountdownView, textView9, titileRL,
          tvBottomHint, tvBottomImg, tvCoin, tvEqual, tvMoney, tvRewardBottom, tvStepExplain,
          tvStepHint, tvTitle);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name, e.g. an entry
    // of tvTitle when the final lookup failed.
    String missingId = root.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the caller sees the missing view as a
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
