/*
 * Gives typed access to the eleven child views of the dialog_small_cashout layout, rooted in a
 * ConstraintLayout. The two inflate overloads create the tree and pass its root to bind; bind can
 * also be called alone on a tree that already exists. bind resolves each view by id in declaration
 * order and either returns a full binding or throws for the first id it could not find. Once
 * built, the binding keeps the same view references for its whole life, as all its fields are
 * final.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogSmallCashoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a plain View; the cast in bind requires the layout's top element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView cardConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatImageView iconPayChannel;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Declared as a plain TextView, unlike the AppCompat and Material text views beside it, so
   * bind's cast accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MaterialTextView tvMoney;

  /**
   * Public so a caller holding the views can build a binding without lookups, but no argument is
   * checked for null here.
   */
  public DialogSmallCashoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView cardConfirm,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout2,
      @NonNull AppCompatImageView iconPayChannel, @NonNull AppCompatImageView imgGift,
      @NonNull LinearLayoutCompat llButton, @NonNull MaterialCardView materialCardView,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvHint,
      @NonNull MaterialTextView tvMoney) {
    this.rootView = rootView;
    this.card2 = card2;
    this.cardConfirm = cardConfirm;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout2 = frameLayout2;
    this.iconPayChannel = iconPayChannel;
    this.imgGift = imgGift;
    this.llButton = llButton;
    this.materialCardView = materialCardView;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is left to add getRoot() to a container
    // or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater returns the layout's own root rather
    // than parent; attaching is handled by the branch below. Calling with attachToParent true and
    // a null parent throws NullPointerException from addView.
    View root = inflater.inflate(LayoutRes.dialog_small_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallCashoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break it names the view that was not found.
    int id;
    // A labeled block used as an early exit: each failed lookup breaks to the throw after the
    // block, and the only normal exit is the return at its end. For example, if tvConfirm is
    // missing, the break leaves id equal to ViewIds.tvConfirm and the later views are never looked
    // up.
    missingId: {
      id = ViewIds.card2;
      MaterialCardView card2 = (MaterialCardView) ViewFinder.findView(id, rootView);
      if (card2 == null) {
        break missingId;
      }

      id = ViewIds.card_confirm;
      MaterialCardView cardConfirm = (MaterialCardView) ViewFinder.findView(id, rootView);
      if (cardConfirm == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(id, rootView);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ViewIds.iconPayChannel;
      AppCompatImageView iconPayChannel = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (iconPayChannel == null) {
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

      id = ViewIds.tvConfirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = (TextView) ViewFinder.findView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      MaterialTextView tvMoney = (MaterialTextView) ViewFinder.findView(id, rootView);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogSmallCashoutBinding((ConstraintLayout) rootView, card2, cardConfirm,
          constraintLayout2, frameLayout2, iconPayChannel, imgGift, llButton, materialCardView,
          tvConfirm, tvHint, tvMoney);
    }
    // Resolves the failing id to its package:type/entry name for the message; the
    // NullPointerException carries that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
