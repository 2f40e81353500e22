/*
 * Builds a typed holder for the offer list header layout: inflate loads the layout, looks up each
 * named child under the root, and hands them to the constructor, so callers reach every child
 * through public final fields instead of searching by id. The root is a LinearLayout and most
 * children are plain views, but five reward slots are wrapped in their own
 * LayoutTopBoxRewardBinding, which gives nested access to each slot's children. Lookups run in a
 * fixed order and stop at the first child not found, which becomes a NullPointerException naming
 * that id's resource.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemOfferListHeaderBinding implements ViewBinding {
  /**
   * Kept private with its exact type; getRootView exposes it as a LinearLayout and getRoot exposes
   * it as a plain View for the ViewBinding interface.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout constrain;

  public final ConstraintLayout constraintReward;

  public final ImageView imgRewardIcon;

  public final ImageView ivTagIcon;

  public final ImageView ivTypeIcon;

  public final LinearLayout llBoxReward;

  public final LinearLayout llFilter;

  public final LinearLayout llTag;

  public final LinearLayout llType;

  /**
   * Unlike rewardZero to rewardFour, this slot is held as its bare ConstraintLayout, so its
   * children are not reachable through a nested binding.
   */
  public final ConstraintLayout rewardFive;

  /**
   * Each of these fields is a nested binding made by LayoutTopBoxRewardBinding.bind on the child
   * found under the matching id.
   */
  public final LayoutTopBoxRewardBinding rewardFour;

  public final LayoutTopBoxRewardBinding rewardOne;

  public final LayoutTopBoxRewardBinding rewardThree;

  public final LayoutTopBoxRewardBinding rewardTwo;

  public final LayoutTopBoxRewardBinding rewardZero;

  public final TextView tvRecommendTxt;

  public final TextView tvRewardEnd;

  public final TextView tvTagTitle;

  public final TextView tvTypeTitle;

  public final View view;

  public final View viewFore;

  /**
   * Only stores references and does no lookups or checks, so a caller using it directly must pass
   * the views of one inflated layout; null arguments are kept as they are.
   */
  public ItemOfferListHeaderBinding(LinearLayout rootView,
      ConstraintLayout constrain, ConstraintLayout constraintReward,
      ImageView imgRewardIcon, ImageView ivTagIcon,
      ImageView ivTypeIcon, LinearLayout llBoxReward,
      LinearLayout llFilter, LinearLayout llTag, LinearLayout llType,
      ConstraintLayout rewardFive, LayoutTopBoxRewardBinding rewardFour,
      LayoutTopBoxRewardBinding rewardOne,
      LayoutTopBoxRewardBinding rewardThree, LayoutTopBoxRewardBinding rewardTwo,
      LayoutTopBoxRewardBinding rewardZero, TextView tvRecommendTxt,
      TextView tvRewardEnd, TextView tvTagTitle, TextView tvTypeTitle,
      View view, View viewFore) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.constraintReward = constraintReward;
    this.imgRewardIcon = imgRewardIcon;
    this.ivTagIcon = ivTagIcon;
    this.ivTypeIcon = ivTypeIcon;
    this.llBoxReward = llBoxReward;
    this.llFilter = llFilter;
    this.llTag = llTag;
    this.llType = llType;
    this.rewardFive = rewardFive;
    this.rewardFour = rewardFour;
    this.rewardOne = rewardOne;
    this.rewardThree = rewardThree;
    this.rewardTwo = rewardTwo;
    this.rewardZero = rewardZero;
    this.tvRecommendTxt = tvRecommendTxt;
    this.tvRewardEnd = tvRewardEnd;
    this.tvTagTitle = tvTagTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.view = view;
    this.viewFore = viewFore;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  public static ItemOfferListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params from parent
   * without adding the view; the adding is then done by hand. With attachToParent true, parent
   * must be non-null, since addView is called on it.
   */
  public static ItemOfferListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_offer_list_header, parent, false);
    // Attaching happens before the child lookups, so if a child is missing, the exception is
    // thrown after root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step assigns id before its lookup, so after any break id holds exactly the id that was
    // not found; the block's only normal exit is the return at its end.
    missingId: {
      id = ViewIds.constrain;
      // A null result counts as missing; a view of a different type under this id fails the cast
      // with a ClassCastException instead.
      ConstraintLayout constrain = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (constrain == null) {
        break missingId;
      }

      id = ViewIds.constraintReward;
      ConstraintLayout constraintReward = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (constraintReward == null) {
        break missingId;
      }

      id = ViewIds.imgRewardIcon;
      ImageView imgRewardIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgRewardIcon == null) {
        break missingId;
      }

      id = ViewIds.ivTagIcon;
      ImageView ivTagIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = ViewIds.ivTypeIcon;
      ImageView ivTypeIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = ViewIds.llBoxReward;
      LinearLayout llBoxReward = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llBoxReward == null) {
        break missingId;
      }

      id = ViewIds.llFilter;
      LinearLayout llFilter = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llFilter == null) {
        break missingId;
      }

      id = ViewIds.llTag;
      LinearLayout llTag = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTag == null) {
        break missingId;
      }

      id = ViewIds.llType;
      LinearLayout llType = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llType == null) {
        break missingId;
      }

      id = ViewIds.rewardFive;
      ConstraintLayout rewardFive = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (rewardFive == null) {
        break missingId;
      }

      id = ViewIds.rewardFour;
      View rewardFour = ViewFinder.findChildViewById(id, root);
      if (rewardFour == null) {
        break missingId;
      }
      // The numbered locals follow the constructor's parameter order, not the reward numbers:
      // binding1 wraps rewardFour, binding2 rewardOne, binding3 rewardThree, binding4 rewardTwo
      // and binding5 rewardZero.
      LayoutTopBoxRewardBinding binding1 = LayoutTopBoxRewardBinding.bind(rewardFour);

      id = ViewIds.rewardOne;
      View rewardOne = ViewFinder.findChildViewById(id, root);
      if (rewardOne == null) {
        break missingId;
      }
      LayoutTopBoxRewardBinding binding2 = LayoutTopBoxRewardBinding.bind(rewardOne);

      id = ViewIds.rewardThree;
      View rewardThree = ViewFinder.findChildViewById(id, root);
      if (rewardThree == null) {
        break missingId;
      }
      LayoutTopBoxRewardBinding binding3 = LayoutTopBoxRewardBinding.bind(rewardThree);

      id = ViewIds.rewardTwo;
      View rewardTwo = ViewFinder.findChildViewById(id, root);
      if (rewardTwo == null) {
        break missingId;
      }
      LayoutTopBoxRewardBinding binding4 = LayoutTopBoxRewardBinding.bind(rewardTwo);

      id = ViewIds.rewardZero;
      View rewardZero = ViewFinder.findChildViewById(id, root);
      if (rewardZero == null) {
        break missingId;
      }
      LayoutTopBoxRewardBinding binding5 = LayoutTopBoxRewardBinding.bind(rewardZero);

      id = ViewIds.tvRecommendTxt;
      TextView tvRecommendTxt = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvRecommendTxt == null) {
        break missingId;
      }

      id = ViewIds.tvRewardEnd;
      TextView tvRewardEnd = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvRewardEnd == null) {
        break missingId;
      }

      id = ViewIds.tvTagTitle;
      TextView tvTagTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTypeTitle;
      TextView tvTypeTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewFinder.findChildViewById(id, root);
      if (view == null) {
        break missingId;
      }

      id = ViewIds.viewFore;
      View viewFore = ViewFinder.findChildViewById(id, root);
      if (viewFore == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, so a layout whose top-level view is of
      // another type fails only after all children have been found.
      return new ItemOfferListHeaderBinding((LinearLayout) root, constrain, constraintReward,
          imgRewardIcon, ivTagIcon, ivTypeIcon, llBoxReward, llFilter, llTag, llType, rewardFive,
          binding1, binding2, binding3, binding4, binding5, tvRecommendTxt, tvRewardEnd, tvTagTitle,
          tvTypeTitle, view, viewFore);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
