/*
 * Gives typed access to eighteen child views of a dialog layout whose root is a ConstraintLayout.
 * Callers get a binding either from the inflate overloads, which inflate the layout and pass it
 * on, or by calling bind on a root they already hold. bind resolves each child by id in field
 * order. It returns a binding only when all eighteen lookups succeed. On the first null it stops
 * and throws NullPointerException with that id's resource name, so the remaining lookups never
 * run. Once built, the binding holds final references, so rebinding after re-inflation creates a
 * new object.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogRewardBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout; constraintLayout2 below is a separate nested ConstraintLayout
   * found by id, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card2 and materialCardView are both MaterialCardView children, told apart only by their ids.
   */
  @NonNull
  public final MaterialCardView card2;

  /**
   * Declared as a LinearLayout and bound from the snake_case constant ViewIds.card_ads.
   */
  @NonNull
  public final LinearLayout cardAds;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * iconPayChannel and imgGift use AppCompatImageView while imgCoin and imgMon use plain
   * ImageView; each local in bind is declared with the same type as its field.
   */
  @NonNull
  public final AppCompatImageView iconPayChannel;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final ImageView imgMon;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayout llRemainCoin;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A TextView child, distinct from the LinearLayout llRemainCoin that also names the remaining
   * coin.
   */
  @NonNull
  public final TextView remainCoin;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvExtraReward;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as MaterialTextView, unlike the plain TextView and AppCompatTextView fields around it.
   */
  @NonNull
  public final MaterialTextView tvMoney;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores all eighteen references without checks; only bind guarantees they are non-null, so code
   * calling this constructor directly must ensure that itself.
   */
  public DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card2,
      @NonNull LinearLayout cardAds, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView iconPayChannel,
      @NonNull ImageView imgCoin, @NonNull AppCompatImageView imgGift, @NonNull ImageView imgMon,
      @NonNull LinearLayoutCompat llButton, @NonNull LinearLayout llRemainCoin,
      @NonNull MaterialCardView materialCardView, @NonNull ProgressBar progressBar,
      @NonNull TextView remainCoin, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvExtraReward, @NonNull TextView tvHint,
      @NonNull MaterialTextView tvMoney, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.card2 = card2;
    this.cardAds = cardAds;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout2 = frameLayout2;
    this.iconPayChannel = iconPayChannel;
    this.imgCoin = imgCoin;
    this.imgGift = imgGift;
    this.imgMon = imgMon;
    this.llButton = llButton;
    this.llRemainCoin = llRemainCoin;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.remainCoin = remainCoin;
    this.tvConfirm = tvConfirm;
    this.tvExtraReward = tvExtraReward;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Exposes the ConstraintLayout root as a View for ViewBinding callers.
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only supplies layout params, and attachToParent
    // then adds the root by hand, which requires parent to be non-null.
    View root = inflater.inflate(LayoutRes.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // id is reassigned before every lookup so that a break leaves the id of the view that was
      // not found; with eighteen steps, a missing card2 skips all seventeen later lookups.
      id = ViewIds.card2;
      MaterialCardView card2 = ViewFinder.findChildView(id, rootView);
      if (card2 == null) {
        break missingId;
      }

      // Only this lookup's constant is snake_case, while every other constant here matches its
      // field name.
      id = ViewIds.card_ads;
      LinearLayout cardAds = ViewFinder.findChildView(id, rootView);
      if (cardAds == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewFinder.findChildView(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout2;
      FrameLayout frameLayout2 = ViewFinder.findChildView(id, rootView);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ViewIds.iconPayChannel;
      AppCompatImageView iconPayChannel = ViewFinder.findChildView(id, rootView);
      if (iconPayChannel == null) {
        break missingId;
      }

      id = ViewIds.imgCoin;
      ImageView imgCoin = ViewFinder.findChildView(id, rootView);
      if (imgCoin == null) {
        break missingId;
      }

      id = ViewIds.imgGift;
      AppCompatImageView imgGift = ViewFinder.findChildView(id, rootView);
      if (imgGift == null) {
        break missingId;
      }

      id = ViewIds.imgMon;
      ImageView imgMon = ViewFinder.findChildView(id, rootView);
      if (imgMon == null) {
        break missingId;
      }

      id = ViewIds.llButton;
      LinearLayoutCompat llButton = ViewFinder.findChildView(id, rootView);
      if (llButton == null) {
        break missingId;
      }

      id = ViewIds.llRemainCoin;
      LinearLayout llRemainCoin = ViewFinder.findChildView(id, rootView);
      if (llRemainCoin == null) {
        break missingId;
      }

      id = ViewIds.materialCardView;
      MaterialCardView materialCardView = ViewFinder.findChildView(id, rootView);
      if (materialCardView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewFinder.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.remainCoin;
      TextView remainCoin = ViewFinder.findChildView(id, rootView);
      if (remainCoin == null) {
        break missingId;
      }

      id = ViewIds.tvConfirm;
      AppCompatTextView tvConfirm = ViewFinder.findChildView(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tvExtraReward;
      AppCompatTextView tvExtraReward = ViewFinder.findChildView(id, rootView);
      if (tvExtraReward == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = ViewFinder.findChildView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      MaterialTextView tvMoney = ViewFinder.findChildView(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      // Last required view; if the first seventeen lookups all succeed but this one returns null,
      // id is left as ViewIds.tvProgress.
      id = ViewIds.tvProgress;
      TextView tvProgress = ViewFinder.findChildView(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another class throws ClassCastException
      // even after every child was found.
      return new DialogRewardBinding((ConstraintLayout) rootView, card2, cardAds, constraintLayout2,
          frameLayout2, iconPayChannel, imgCoin, imgGift, imgMon, llButton, llRemainCoin,
          materialCardView, progressBar, remainCoin, tvConfirm, tvExtraReward, tvHint, tvMoney,
          tvProgress);
    }
    // Reached only by a break, so id is always set; getResourceName gives its package:type/entry
    // name, which is appended to the message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
