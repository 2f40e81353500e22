/*
 * Inflates a second screen layout and resolves its required children by resource id into final
 * public fields, in the same order the constructor takes them. Every field here is a direct view
 * lookup; unlike the layout above, there are no included sub-layouts wrapped in child bindings.
 * The inflate method either returns a binding whose fields are all non-null or stops at the first
 * absent view and throws with that view's resource name. The resulting object has no behaviour
 * beyond exposing these references and the root.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

/**
 * Satisfies ViewBinding, so shared screen code can call getRoot on it like on any other binding.
 */
public final class ActivityTaskStepRechargeBinding implements ViewBinding {
  /**
   * Set from the cast top of the inflated tree, so the layout file must use ConstraintLayout as
   * its outermost element.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout LLHelp;

  public final LinearLayoutCompat bottomLL;

  public final ConstraintLayout clBottomLL;

  public final ConstraintLayout constrainHint;

  public final ConstraintLayout constrainMask;

  public final ConstraintLayout constraintTop;

  public final ImageView imageView10;

  public final ImageView imageView3;

  public final ImageView imgArrowAnimation;

  public final ImageView imgClose;

  public final ImageView imgFaq;

  public final ImageView imgMore;

  public final ImageView imgOfferIcon;

  public final ImageView imgSwipGif;

  public final LinearLayout llImageStatus;

  public final LinearLayout llMore;

  public final LinearLayout llRoot;

  public final LinearLayoutCompat llTop;

  public final ImageView lottieView;

  public final NestedScrollView nestedScrollView2;

  public final ProgressCountdownView progressCountdownView;

  public final RecyclerView recyclerImages;

  public final TextView textView12;

  public final TextView textView9;

  public final TextView tvBottomHint;

  public final TextView tvBottomHint2Claim;

  public final ImageView tvBottomImg;

  public final TextView tvCoin;

  public final TextView tvEqual;

  public final TextView tvHint;

  public final TextView tvMoney;

  public final TextView tvRewardBottom;

  public final TextView tvStepExplain;

  public final TextView tvStepHint;

  public final TextView tvTitle;

  /**
   * Assigns parameters to fields one for one in declaration order; no value is checked, so null
   * fields are possible only when this is called directly rather than through inflate.
   */
  public ActivityTaskStepRechargeBinding(ConstraintLayout rootView,
      LinearLayout LLHelp, LinearLayoutCompat bottomLL,
      ConstraintLayout clBottomLL, ConstraintLayout constrainHint,
      ConstraintLayout constrainMask, ConstraintLayout constraintTop,
      ImageView imageView10, ImageView imageView3,
      ImageView imgArrowAnimation, ImageView imgClose, ImageView imgFaq,
      ImageView imgMore, ImageView imgOfferIcon, ImageView imgSwipGif,
      LinearLayout llImageStatus, LinearLayout llMore,
      LinearLayout llRoot, LinearLayoutCompat llTop, ImageView lottieView,
      NestedScrollView nestedScrollView2, ProgressCountdownView progressCountdownView,
      RecyclerView recyclerImages, TextView textView12,
      TextView textView9, TextView tvBottomHint,
      TextView tvBottomHint2Claim, ImageView tvBottomImg,
      TextView tvCoin, TextView tvEqual, TextView tvHint,
      TextView tvMoney, TextView tvRewardBottom, TextView tvStepExplain,
      TextView tvStepHint, TextView tvTitle) {
    this.rootView = rootView;
    this.LLHelp = LLHelp;
    this.bottomLL = bottomLL;
    this.clBottomLL = clBottomLL;
    this.constrainHint = constrainHint;
    this.constrainMask = constrainMask;
    this.constraintTop = constraintTop;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imgArrowAnimation = imgArrowAnimation;
    this.imgClose = imgClose;
    this.imgFaq = imgFaq;
    this.imgMore = imgMore;
    this.imgOfferIcon = imgOfferIcon;
    this.imgSwipGif = imgSwipGif;
    this.llImageStatus = llImageStatus;
    this.llMore = llMore;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.lottieView = lottieView;
    this.nestedScrollView2 = nestedScrollView2;
    this.progressCountdownView = progressCountdownView;
    this.recyclerImages = recyclerImages;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomHint2Claim = tvBottomHint2Claim;
    this.tvBottomImg = tvBottomImg;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvRewardBottom = tvRewardBottom;
    this.tvStepExplain = tvStepExplain;
    this.tvStepHint = tvStepHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Exposes the root with its concrete type; it is the same instance that getRoot returns as a
   * plain View.
   */
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is detached and carries no parent-derived
   * layout params, so the caller must add it to a window or container.
   */
  public static ActivityTaskStepRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, since addView is
   * invoked on it without a check.
   */
  public static ActivityTaskStepRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; attachment happens in the next step
    // instead, after which the lookups still run against root.
    View root = inflater.inflate(LayoutRes.activity_task_step_recharge, parent, false);
    // Attachment happens before the lookups, so a missing view throws after root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id currently being looked up; whatever it holds at a break is what the exception
    // message describes.
    int id;
    // A null result from any lookup jumps past the return to the error path below; because checks
    // run in field order, only the first gap is reported, e.g. if llMore were absent, llRoot and
    // everything after it would go unchecked.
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

      id = ViewIds.constrainHint;
      ConstraintLayout constrainHint = ViewFinder.find(id, root);
      if (constrainHint == null) {
        break missingId;
      }

      id = ViewIds.constrainMask;
      ConstraintLayout constrainMask = ViewFinder.find(id, root);
      if (constrainMask == null) {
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

      id = ViewIds.imgMore;
      ImageView imgMore = ViewFinder.find(id, root);
      if (imgMore == null) {
        break missingId;
      }

      id = ViewIds.imgOfferIcon;
      ImageView imgOfferIcon = ViewFinder.find(id, root);
      if (imgOfferIcon == null) {
        break missingId;
      }

      id = ViewIds.imgSwipGif;
      ImageView imgSwipGif = ViewFinder.find(id, root);
      if (imgSwipGif == null) {
        break missingId;
      }

      id = ViewIds.llImageStatus;
      LinearLayout llImageStatus = ViewFinder.find(id, root);
      if (llImageStatus == null) {
        break missingId;
      }

      id = ViewIds.llMore;
      LinearLayout llMore = ViewFinder.find(id, root);
      if (llMore == null) {
        break missingId;
      }

      id = ViewIds.llRoot;
      LinearLayout llRoot = ViewFinder.find(id, root);
      if (llRoot == null) {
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

      // Looked up the same way as the other views; the binding only stores the container and adds
      // nothing to its scrolling.
      id = ViewIds.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewFinder.find(id, root);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView = ViewFinder.find(id, root);
      if (progressCountdownView == null) {
        break missingId;
      }

      // Stored as found, with no adapter or layout manager set here; any such setup is left to the
      // code that uses this binding.
      id = ViewIds.recyclerImages;
      RecyclerView recyclerImages = ViewFinder.find(id, root);
      if (recyclerImages == null) {
        break missingId;
      }

      id = ViewIds.textView12;
      TextView textView12 = ViewFinder.find(id, root);
      if (textView12 == null) {
        break missingId;
      }

      id = ViewIds.textView9;
      TextView textView9 = ViewFinder.find(id, root);
      if (textView9 == null) {
        break missingId;
      }

      id = ViewIds.tvBottomHint;
      TextView tvBottomHint = ViewFinder.find(id, root);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = ViewIds.tvBottomHint2Claim;
      TextView tvBottomHint2Claim = ViewFinder.find(id, root);
      if (tvBottomHint2Claim == null) {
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

      id = ViewIds.tvHint;
      TextView tvHint = ViewFinder.find(id, root);
      if (tvHint == null) {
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

      // Final required lookup; reaching the return below means no lookup produced null.
      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.find(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the outermost element is another
      // class, a failure separate from the missing-view path.
      return new ActivityTaskStepRechargeBinding((ConstraintLayout) root, LLHelp, bottomLL,
          clBottomLL, constrainHint, constrainMask, constraintTop, imageView10, imageView3,
          imgArrowAnimation, imgClose, imgFaq, imgMore, imgOfferIcon, imgSwipGif, llImageStatus,
          llMore, llRoot, llTop, lottieView, nestedScrollView2, progressCountdownView,
          recyclerImages, textView12, textView9, tvBottomHint, tvBottomHint2Claim, tvBottomImg,
          tvCoin, tvEqual, tvHint, tvMoney, tvRewardBottom, tvStepExplain, tvStepHint, tvTitle);
    }
    // Converts the numeric id left in id into a readable package:type/entry resource name, e.g.
    // with entry tvHint if that lookup was the one that failed.
    String missingId = root.getResources().getResourceName(id);
    // Signals a missing view through NullPointerException with the resource name appended, so no
    // half-built binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
