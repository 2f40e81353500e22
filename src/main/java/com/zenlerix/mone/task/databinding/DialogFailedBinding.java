/*
 * Holds typed references to the failure dialog's icon, content container, and hint, message and
 * title texts. inflate builds the dialog_failed layout and hands its root to bind, which can also
 * be used on a root inflated elsewhere. bind finds the five children in a fixed order. It throws a
 * NullPointerException naming the first missing id, so any holder it returns has every field set.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogFailedBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and bind's cast to it is what fixes the type the layout's root
   * must have.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llContent is a LinearLayoutCompat, so the view under this id must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public DialogFailedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvHint, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvHint = tvHint;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching is done below so the root
    // passed to bind is the layout's own, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.dialog_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id left at it. For example, if tvHint is missing after
    // ivIcon and llContent are found, the message names ViewIds.tvHint.
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llContent;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tvMsg;
      TextView tvMsg = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvMsg == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all five children are found, so a wrong root type
      // raises ClassCastException, not the missing-view error.
      return new DialogFailedBinding((RelativeLayout) rootView, ivIcon, llContent, tvHint, tvMsg,
          tvTitle);
    }
    // The numeric id is resolved to its resource name to say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
