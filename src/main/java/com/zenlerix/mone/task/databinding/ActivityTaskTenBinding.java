/*
 * Holds typed references to the views of the activity_task_ten layout so callers can use them
 * without repeated lookups. A caller uses one of the inflate methods. It inflates the layout,
 * resolves each required child by id in a fixed order, and passes all of them, plus the root, to
 * the constructor. Three of the children are wrapped in their own LayoutTaskStepBinding rather
 * than kept as raw views. Every field is final and set once, so an instance describes one inflated
 * tree. If any required child is not found, no instance is created and an exception naming that id
 * is thrown instead.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

public final class ActivityTaskTenBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot and getRootLayout,
   * which both return this same object.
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

  public final ImageView imgCoinBottom;

  public final ImageView imgFaq;

  public final ImageView imgOfferIcon;

  public final MaterialCardView layoutStepCardView;

  /**
   * The three step fields share one binding type, so the inner views of each step are reached
   * through this nested binding, not through fields of this class.
   */
  public final LayoutTaskStepBinding layoutStepOne;

  public final LayoutTaskStepBinding layoutStepThree;

  public final LayoutTaskStepBinding layoutStepTwo;

  public final RelativeLayout linearLayoutCompat;

  public final LinearLayout llNewUser;

  public final LinearLayoutCompat llTop;

  public final ImageView lottieView;

  public final ProgressCountdownView progressCountdownView;

  public final TextView textView9;

  public final TextView tvCoin;

  public final TextView tvDefaultHint;

  public final TextView tvEarn;

  public final TextView tvEqual;

  public final TextView tvMoney;

  public final TextView tvNewTaskTips;

  public final TextView tvNewUserHint;

  public final TextView tvRewardBottom;

  public final TextView tvStepHint;

  public final TextView tvTitle;

  /**
   * Stores each argument as given with no null or type checks, so whatever is passed is kept as
   * is; inflate is the path that ensures every view was actually found in the same tree.
   */
  public ActivityTaskTenBinding(ConstraintLayout rootView, LinearLayout LLHelp,
      LinearLayoutCompat bottomLL, ConstraintLayout clBottomLL,
      ConstraintLayout constraintTop, ImageView imageView10,
      ImageView imageView3, ImageView imgArrowAnimation,
      ImageView imgClose, ImageView imgCoinBottom, ImageView imgFaq,
      ImageView imgOfferIcon, MaterialCardView layoutStepCardView,
      LayoutTaskStepBinding layoutStepOne, LayoutTaskStepBinding layoutStepThree,
      LayoutTaskStepBinding layoutStepTwo, RelativeLayout linearLayoutCompat,
      LinearLayout llNewUser, LinearLayoutCompat llTop,
      ImageView lottieView, ProgressCountdownView progressCountdownView,
      TextView textView9, TextView tvCoin, TextView tvDefaultHint,
      TextView tvEarn, TextView tvEqual, TextView tvMoney,
      TextView tvNewTaskTips, TextView tvNewUserHint,
      TextView tvRewardBottom, TextView tvStepHint, TextView tvTitle) {
    this.rootView = rootView;
    this.LLHelp = LLHelp;
    this.bottomLL = bottomLL;
    this.clBottomLL = clBottomLL;
    this.constraintTop = constraintTop;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imgArrowAnimation = imgArrowAnimation;
    this.imgClose = imgClose;
    this.imgCoinBottom = imgCoinBottom;
    this.imgFaq = imgFaq;
    this.imgOfferIcon = imgOfferIcon;
    this.layoutStepCardView = layoutStepCardView;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepThree = layoutStepThree;
    this.layoutStepTwo = layoutStepTwo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llNewUser = llNewUser;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.progressCountdownView = progressCountdownView;
    this.textView9 = textView9;
    this.tvCoin = tvCoin;
    this.tvDefaultHint = tvDefaultHint;
    this.tvEarn = tvEarn;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvNewTaskTips = tvNewTaskTips;
    this.tvNewUserHint = tvNewUserHint;
    this.tvRewardBottom = tvRewardBottom;
    this.tvStepHint = tvStepHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root as a plain View.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout parameters from, and nothing
   * is attached, so placing the root is left to the caller.
   */
  public static ActivityTaskTenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * NullPointerException. The method either returns a fully populated binding or throws; it never
   * returns null.
   */
  public static ActivityTaskTenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when a parent is given. LayoutInflater would
    // otherwise return the parent instead of the inflated root, and the lookups and the root cast
    // below need the layout's own root. The parent, when present, only supplies suitable layout
    // parameters.
    View rootView = inflater.inflate(LayoutRes.activity_task_ten, parent, false);
    // Attaching happens before any lookup, so if a required view is missing the root stays added
    // to parent even though an exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id being resolved; after a break it still names the view that failed, which the
    // code after the block turns into a readable message.
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the throw at
    // the end, so the first missing id in lookup order is the one reported. If both imgClose and
    // tvTitle were absent, id would still hold ViewIds.imgClose when the block is left, because
    // lookups stop at the first failure.
    missingId: {
      id = ViewIds.LLHelp;
      // Each result is cast to the declared field type. A view that exists under this id but has
      // another class fails here with ClassCastException, not with the missing-view message.
      LinearLayout LLHelp = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (LLHelp == null) {
        break missingId;
      }

      id = ViewIds.bottomLL;
      LinearLayoutCompat bottomLL = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (bottomLL == null) {
        break missingId;
      }

      id = ViewIds.clBottomLL;
      ConstraintLayout clBottomLL = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (clBottomLL == null) {
        break missingId;
      }

      id = ViewIds.constraintTop;
      ConstraintLayout constraintTop = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (constraintTop == null) {
        break missingId;
      }

      id = ViewIds.imageView10;
      ImageView imageView10 = (ImageView) ViewFinder.findChild(id, rootView);
      if (imageView10 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) ViewFinder.findChild(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgArrowAnimation;
      ImageView imgArrowAnimation = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgArrowAnimation == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgCoinBottom;
      ImageView imgCoinBottom = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgCoinBottom == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.layoutStepCardView;
      MaterialCardView layoutStepCardView = (MaterialCardView) ViewFinder.findChild(id, rootView);
      if (layoutStepCardView == null) {
        break missingId;
      }

      id = ViewIds.layoutStepOne;
      // Included step layouts are first found as plain Views and only then wrapped; the null check
      // comes before bind, so bind is never handed a null view.
      View layoutStepOne = ViewFinder.findChild(id, rootView);
      if (layoutStepOne == null) {
        break missingId;
      }
      // Each step gets its own binding object, so steps one, two and three share a class but not
      // instances.
      LayoutTaskStepBinding binding_layoutStepOne = LayoutTaskStepBinding.bind(layoutStepOne);

      id = ViewIds.layoutStepThree;
      View layoutStepThree = ViewFinder.findChild(id, rootView);
      if (layoutStepThree == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepThree = LayoutTaskStepBinding.bind(layoutStepThree);

      id = ViewIds.layoutStepTwo;
      View layoutStepTwo = ViewFinder.findChild(id, rootView);
      if (layoutStepTwo == null) {
        break missingId;
      }
      LayoutTaskStepBinding binding_layoutStepTwo = LayoutTaskStepBinding.bind(layoutStepTwo);

      id = ViewIds.linearLayoutCompat;
      RelativeLayout linearLayoutCompat = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.llNewUser;
      LinearLayout llNewUser = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llNewUser == null) {
        break missingId;
      }

      id = ViewIds.llTop;
      LinearLayoutCompat llTop = (LinearLayoutCompat) ViewFinder.findChild(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      ImageView lottieView = (ImageView) ViewFinder.findChild(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      // progressCountdownView has the project's own widget type, so the view under this id must be
      // that class or a subclass for the cast to succeed.
      ProgressCountdownView progressCountdownView = (ProgressCountdownView) ViewFinder.findChild(id, rootView);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = (TextView) ViewFinder.findChild(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = (TextView) ViewFinder.findChild(id, rootView);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvDefaultHint;
      TextView tvDefaultHint = (TextView) ViewFinder.findChild(id, rootView);
      if (tvDefaultHint == null) {
        break missingId;
      }

      id = ViewIds.tvEarn;
      TextView tvEarn = (TextView) ViewFinder.findChild(id, rootView);
      if (tvEarn == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = (TextView) ViewFinder.findChild(id, rootView);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = (TextView) ViewFinder.findChild(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvNewTaskTips;
      TextView tvNewTaskTips = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNewTaskTips == null) {
        break missingId;
      }

      id = ViewIds.tvNewUserHint;
      TextView tvNewUserHint = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNewUserHint == null) {
        break missingId;
      }

      id = ViewIds.tvRewardBottom;
      TextView tvRewardBottom = (TextView) ViewFinder.findChild(id, rootView);
      if (tvRewardBottom == null) {
        break missingId;
      }

      id = ViewIds.tvStepHint;
      TextView tvStepHint = (TextView) ViewFinder.findChild(id, rootView);
      if (tvStepHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all fields are non-null. The root cast
      // requires the layout's top element to be a ConstraintLayout.
      return new ActivityTaskTenBinding((ConstraintLayout) rootView, LLHelp, bottomLL, clBottomLL,
          constraintTop, imageView10, imageView3, imgArrowAnimation, imgClose, imgCoinBottom,
          imgFaq, imgOfferIcon, layoutStepCardView, binding_layoutStepOne, binding_layoutStepThree,
          binding_layoutStepTwo, linearLayoutCompat, llNewUser, llTop, lottieView,
          progressCountdownView, textView9, tvCoin, tvDefaultHint, tvEarn, tvEqual, tvMoney,
          tvNewTaskTips, tvNewUserHint, tvRewardBottom, tvStepHint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view readably. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the fixed prefix, so a missing tvTitle yields a message
    // ending in the resource name of ViewIds.tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
