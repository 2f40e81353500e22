/*
 * Binds the start activity layout, whose RelativeLayout root must contain one ImageView found by
 * ID. inflate inflates the layout, optionally attaches it, and builds the binding, or throws a
 * NullPointerException naming the ID if that view is not found.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  public ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutRes.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = ViewIds.img;
      ImageView img = (ImageView) ViewFinder.findChild(id, root);
      if (img == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityStartBinding((RelativeLayout) root, img);
    }
    // Reached only after a break, when the single lookup returned null; the ID is turned into its
    // resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
