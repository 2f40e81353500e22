/*
 * Wraps the dialog_user_ranking layout, rooted in a RelativeLayout, exposing five children as
 * typed fields. inflate creates the tree and passes the root to bind, which looks up each child by
 * id and either returns the binding or throws for the first missing one.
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

public final class DialogUserRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOK;

  @NonNull
  public final ImageView ivBg;

  /**
   * Kept as a plain View, so any widget with the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the given views with no checks; bind supplies them only after each was found.
   */
  public DialogUserRankingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOK,
      @NonNull ImageView ivBg, @NonNull View line, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flOK = flOK;
    this.ivBg = ivBg;
    this.line = line;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root comes back; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.dialog_user_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is flOK, ivBg, line, tvMsg, tvTitle; a null result breaks out with id still
    // naming that view, skipping the constructor.
    missingId: {
      id = ViewIds.flOK;
      FrameLayout flOK = (FrameLayout) ViewFinder.findView(id, rootView);
      if (flOK == null) {
        break missingId;
      }

      id = ViewIds.ivBg;
      ImageView ivBg = (ImageView) ViewFinder.findView(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.line;
      // No cast is needed since the field type is View itself, so this lookup fails only when
      // findView returns null.
      View line = ViewFinder.findView(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      TextView tvMsg = (TextView) ViewFinder.findView(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new DialogUserRankingBinding((RelativeLayout) rootView, flOK, ivBg, line, tvMsg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
