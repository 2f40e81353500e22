/*
 * Gives typed access to eight child views of a dialog layout whose root is a RelativeLayout.
 * Callers inflate through either inflate overload or pass an existing root to bind, and both
 * routes resolve every child in bind. A missing child stops the lookups and throws
 * NullPointerException carrying that child's resource name. A complete set is frozen into the
 * final public fields.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogRankingRewardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; rlContent below is a separate RelativeLayout
   * inside this root, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReceive;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no validation of its own; bind is the path that guarantees each argument was found before
   * calling it.
   */
  public DialogRankingRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flReceive, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvMsg, @NonNull TextView tvPrize,
      @NonNull TextView tvReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flReceive = flReceive;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvMsg = tvMsg;
    this.tvPrize = tvPrize;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while bind
    // still receives the root view; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.dialog_ranking_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankingRewardBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // Lookups run in field order and each sets id first, so a break reports the earliest missing
      // view; for instance, with flReceive and ivBg present but ivClose absent, id ends as
      // ViewIds.ivClose.
      id = ViewIds.flReceive;
      FrameLayout flReceive = ViewFinder.findChildView(id, rootView);
      if (flReceive == null) {
        break missingId;
      }

      id = ViewIds.ivBg;
      ImageView ivBg = ViewFinder.findChildView(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rlContent;
      RelativeLayout rlContent = ViewFinder.findChildView(id, rootView);
      if (rlContent == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      TextView tvMsg = ViewFinder.findChildView(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds.tvPrize;
      TextView tvPrize = ViewFinder.findChildView(id, rootView);
      if (tvPrize == null) {
        break missingId;
      }

      id = ViewIds.tvReward;
      TextView tvReward = ViewFinder.findChildView(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise the cast throws ClassCastException
      // after all eight lookups pass.
      return new DialogRankingRewardBinding((RelativeLayout) rootView, flReceive, ivBg, ivClose,
          rlContent, tvMsg, tvPrize, tvReward, tvTitle);
    }
    // getResourceName converts the leftover id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
