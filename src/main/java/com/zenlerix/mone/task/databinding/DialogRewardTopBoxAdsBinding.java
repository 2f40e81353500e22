/*
 * Wraps the views of the dialog_reward_top_box_ads layout so callers reach each one through a
 * typed final field instead of looking it up themselves. A caller either calls inflate, which
 * creates the view tree and hands its root to bind, or passes an existing root straight to bind.
 * bind looks up eleven child views in a fixed order and builds the binding only when every lookup
 * returns a view; otherwise it throws, naming the id that failed. After construction the binding
 * only holds references and adds no behaviour to the views.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogRewardTopBoxAdsBinding implements ViewBinding {
  /**
   * Root of the layout, private and handed out only as a plain View through getRoot; bind casts
   * the root it receives to ConstraintLayout, so a layout whose top element has another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final LinearLayoutCompat cardAds;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView iconPayChannel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView tvExtraReward;

  @NonNull
  public final MaterialTextView tvMoney;

  /**
   * Stores the views exactly as given and checks nothing, so a direct caller must supply non-null
   * views itself; bind only calls this after all eleven lookups succeeded.
   */
  public DialogRewardTopBoxAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card2, @NonNull LinearLayoutCompat cardAds,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView iconPayChannel,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull AppCompatImageView imgGift,
      @NonNull LinearLayoutCompat llButton, @NonNull MaterialCardView materialCardView,
      @NonNull AppCompatTextView tvExtraReward, @NonNull MaterialTextView tvMoney) {
    this.rootView = rootView;
    this.card2 = card2;
    this.cardAds = cardAds;
    this.constraintLayout2 = constraintLayout2;
    this.iconPayChannel = iconPayChannel;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.imgGift = imgGift;
    this.llButton = llButton;
    this.materialCardView = materialCardView;
    this.tvExtraReward = tvExtraReward;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardTopBoxAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot be turned into layout
    // params, since there is no container type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardTopBoxAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false but still passes parent, so the root's layout params are
    // built for that parent; attaching, when asked for, is done by hand below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.dialog_reward_top_box_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRewardTopBoxAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below turns into a name.
    int id;
    // Every null result breaks out of this block and skips the constructor call; falling through
    // to the return means all eleven views were found. Lookups run in field order, so only the
    // first missing id is reported: if both imgCoin and tvMoney are absent, the message names
    // imgCoin.
    missingId: {
      id = ViewIds.card2;
      // The cast is not checked against the layout: a view with this id but of another class
      // throws ClassCastException here instead of the missing-view error.
      MaterialCardView card2 = (MaterialCardView) ViewFinder.findView(id, rootView);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIds.card_ads;
      LinearLayoutCompat cardAds = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (cardAds == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.iconPayChannel;
      AppCompatImageView iconPayChannel = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (iconPayChannel == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgCoin;
      ImageView imgCoin = (ImageView) ViewFinder.findView(id, rootView);
      if (imgCoin == null) {
        break missingId;
      }

      id = ViewIds.imgGift;
      AppCompatImageView imgGift = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (imgGift == null) {
        break missingId;
      }

      id = ViewIds.llButton;
      LinearLayoutCompat llButton = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llButton == null) {
        break missingId;
      }

      id = ViewIds.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(id, rootView);
      if (materialCardView == null) {
        break missingId;
      }

      id = ViewIds.tvExtraReward;
      AppCompatTextView tvExtraReward = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      MaterialTextView tvMoney = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      return new DialogRewardTopBoxAdsBinding((ConstraintLayout) rootView, card2, cardAds,
          constraintLayout2, iconPayChannel, imgClose, imgCoin, imgGift, llButton, materialCardView,
          tvExtraReward, tvMoney);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // shows a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
