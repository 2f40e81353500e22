/*
 * Binds the empty_layout layout, which exposes no child views, so the binding only holds the
 * LinearLayout root. inflate creates the tree and builds the binding directly, without a bind step
 * or any lookups.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes the root as given; a caller with an existing tree can use this instead of inflate.
   */
  public EmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Stops a null root from reaching the constructor, throwing a NullPointerException with the
    // message rootView instead.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new EmptyLayoutBinding((LinearLayout) root);
  }
}
