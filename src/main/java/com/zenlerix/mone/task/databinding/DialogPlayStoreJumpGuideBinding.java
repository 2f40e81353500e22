/*
 * Gives typed access to seven child views of a layout whose root is a MaterialCardView. The
 * single-argument inflate delegates to the three-argument one, which inflates and then hands the
 * root to bind. bind looks up every child by id in a fixed order and returns a binding holding all
 * seven. If any lookup comes back null it throws NullPointerException naming that view's resource.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogPlayStoreJumpGuideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout groupStep1;

  @NonNull
  public final LinearLayout groupStep2;

  @NonNull
  public final LinearLayout groupStep3;

  @NonNull
  public final LinearLayout rowSteps;

  @NonNull
  public final TextView tvArrow12;

  @NonNull
  public final TextView tvArrow23;

  @NonNull
  public final TextView tvJumpCountdown;

  /**
   * Assigns the arguments unchecked; the null checks live in bind, which calls this only after all
   * seven lookups succeeded.
   */
  public DialogPlayStoreJumpGuideBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout groupStep1, @NonNull LinearLayout groupStep2,
      @NonNull LinearLayout groupStep3, @NonNull LinearLayout rowSteps,
      @NonNull TextView tvArrow12, @NonNull TextView tvArrow23,
      @NonNull TextView tvJumpCountdown) {
    this.rootView = rootView;
    this.groupStep1 = groupStep1;
    this.groupStep2 = groupStep2;
    this.groupStep3 = groupStep3;
    this.rowSteps = rowSteps;
    this.tvArrow12 = tvArrow12;
    this.tvArrow23 = tvArrow23;
    this.tvJumpCountdown = tvJumpCountdown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayStoreJumpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayStoreJumpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so that bind runs on the inflated root itself; with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(LayoutRes.dialog_play_store_jump_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayStoreJumpGuideBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the first missing id in
      // this order: the three groups, rowSteps, the two arrows, then tvJumpCountdown.
      id = ViewIds.groupStep1;
      LinearLayout groupStep1 = ViewFinder.findChildView(id, rootView);
      if (groupStep1 == null) {
        break missingId;
      }

      id = ViewIds.groupStep2;
      LinearLayout groupStep2 = ViewFinder.findChildView(id, rootView);
      if (groupStep2 == null) {
        break missingId;
      }

      id = ViewIds.groupStep3;
      LinearLayout groupStep3 = ViewFinder.findChildView(id, rootView);
      if (groupStep3 == null) {
        break missingId;
      }

      id = ViewIds.rowSteps;
      LinearLayout rowSteps = ViewFinder.findChildView(id, rootView);
      if (rowSteps == null) {
        break missingId;
      }

      id = ViewIds.tvArrow12;
      TextView tvArrow12 = ViewFinder.findChildView(id, rootView);
      if (tvArrow12 == null) {
        break missingId;
      }

      id = ViewIds.tvArrow23;
      TextView tvArrow23 = ViewFinder.findChildView(id, rootView);
      if (tvArrow23 == null) {
        break missingId;
      }

      id = ViewIds.tvJumpCountdown;
      TextView tvJumpCountdown = ViewFinder.findChildView(id, rootView);
      if (tvJumpCountdown == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a root of another class throws ClassCastException
      // rather than the missing-view exception.
      return new DialogPlayStoreJumpGuideBinding((MaterialCardView) rootView, groupStep1,
          groupStep2, groupStep3, rowSteps, tvArrow12, tvArrow23, tvJumpCountdown);
    }
    // Only a break from the labeled block reaches here, so id is always the unresolved view's id,
    // and its package:type/entry resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
