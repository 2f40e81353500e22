/*
 * Gives typed, final references to the views of the activity_user_profile layout, whose root is a
 * ConstraintLayout. The two-argument inflate does the work. It inflates the layout, optionally
 * attaches it to a parent, and resolves fourteen child views by id one after another. It builds
 * the binding only when all of them are present. The one-argument form delegates to it with no
 * parent.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot and getRootLayout both return this one reference.
   */
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet it is looked up and
   * required like every other child, so removing it from the layout makes inflation throw.
   */
  public final Barrier barrierBottom;

  public final TextView btnBack;

  public final TextView btnNext;

  public final TextView btnStartEarning;

  public final ImageView imgBack;

  public final ImageView imgProgressCoin;

  public final LinearLayout layoutLastActions;

  public final ProgressBar progressSteps;

  public final FrameLayout progressWrap;

  public final RecyclerView recyclerOptions;

  public final TextView tvReward;

  public final TextView tvStep;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Fields are assigned without validation; only inflate ensures that each one was found in the
   * same inflated tree.
   */
  public ActivityUserProfileBinding(ConstraintLayout rootView,
      Barrier barrierBottom, TextView btnBack, TextView btnNext,
      TextView btnStartEarning, ImageView imgBack,
      ImageView imgProgressCoin, LinearLayout layoutLastActions,
      ProgressBar progressSteps, FrameLayout progressWrap,
      RecyclerView recyclerOptions, TextView tvReward, TextView tvStep,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnStartEarning = btnStartEarning;
    this.imgBack = imgBack;
    this.imgProgressCoin = imgProgressCoin;
    this.layoutLastActions = layoutLastActions;
    this.progressSteps = progressSteps;
    this.progressWrap = progressWrap;
    this.recyclerOptions = recyclerOptions;
    this.tvReward = tvReward;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityUserProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  public static ActivityUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // the lookups and root cast below depend on. A given parent only supplies layout parameters.
    View rootView = inflater.inflate(LayoutRes.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the failing
    // view's id, so with btnNext missing the message names ViewIds.btnNext and later views are
    // never checked.
    missingId: {
      id = ViewIds.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewFinder.findChild(id, rootView);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ViewIds.btnBack;
      TextView btnBack = (TextView) ViewFinder.findChild(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      TextView btnNext = (TextView) ViewFinder.findChild(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btnStartEarning;
      TextView btnStartEarning = (TextView) ViewFinder.findChild(id, rootView);
      if (btnStartEarning == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      ImageView imgBack = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgProgressCoin;
      ImageView imgProgressCoin = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgProgressCoin == null) {
        break missingId;
      }

      id = ViewIds.layoutLastActions;
      LinearLayout layoutLastActions = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (layoutLastActions == null) {
        break missingId;
      }

      id = ViewIds.progressSteps;
      ProgressBar progressSteps = (ProgressBar) ViewFinder.findChild(id, rootView);
      if (progressSteps == null) {
        break missingId;
      }

      id = ViewIds.progressWrap;
      FrameLayout progressWrap = (FrameLayout) ViewFinder.findChild(id, rootView);
      if (progressWrap == null) {
        break missingId;
      }

      id = ViewIds.recyclerOptions;
      // If the view under this id is not a RecyclerView, the cast fails with ClassCastException
      // rather than the missing-view message.
      RecyclerView recyclerOptions = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = ViewIds.tvReward;
      TextView tvReward = (TextView) ViewFinder.findChild(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      id = ViewIds.tvStep;
      TextView tvStep = (TextView) ViewFinder.findChild(id, rootView);
      if (tvStep == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewFinder.findChild(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null; the cast assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, barrierBottom, btnBack,
          btnNext, btnStartEarning, imgBack, imgProgressCoin, layoutLastActions, progressSteps,
          progressWrap, recyclerOptions, tvReward, tvStep, tvSubtitle, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view; an id that is not a known resource makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
