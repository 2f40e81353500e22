/*
 * Gives typed access to eight child views of a dialog layout whose root is a LinearLayout. The
 * inflate overloads produce a root view and pass it to bind. bind resolves each child by id, in
 * the same order as the fields, and builds the binding only if all eight are present. Otherwise it
 * throws NullPointerException naming the first id that came back null, so later ids are never
 * looked up.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogRecommendOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTips;

  /**
   * Accepts the views unchecked; bind supplies them only after confirming none is null.
   */
  public DialogRecommendOfferBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvReward,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.linearLayout3 = linearLayout3;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored LinearLayout typed as View, satisfying ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogRecommendOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned free-standing without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only informs the root's layout params, and attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.dialog_recommend_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendOfferBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // Before each lookup id is set to that view's constant, so when a lookup returns null the
      // break leaves id on exactly that view.
      id = ViewIds.flPlay;
      FrameLayout flPlay = ViewFinder.findChildView(id, rootView);
      if (flPlay == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView ivIcon = ViewFinder.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // The field name is kept as linearLayout3, matching its id constant.
      id = ViewIds.linearLayout3;
      LinearLayout linearLayout3 = ViewFinder.findChildView(id, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = ViewFinder.findChildView(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewFinder.findChildView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvReward;
      TextView tvReward = ViewFinder.findChildView(id, rootView);
      if (tvReward == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = ViewFinder.findChildView(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new DialogRecommendOfferBinding((LinearLayout) rootView, flPlay, ivClose, ivIcon,
          linearLayout3, tvMoney, tvName, tvReward, tvTips);
    }
    // For example, if flPlay through linearLayout3 are found but tvMoney is not, id holds
    // ViewIds.tvMoney and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
