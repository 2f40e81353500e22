package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import com.zenlerix.mone.task.R;
import com.zenlerix.mone.task.tools.ViewFinder;

/** The loading overlay that the phone-binding screens include (layout_loading_overlay): a loading image over the screen. */
public final class LayoutLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLoading;

  private LayoutLoadingOverlayBinding(@NonNull View rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingOverlayBinding bind(@NonNull View rootView) {
    ImageView ivLoading = ViewFinder.findView(R.id.ivLoading, rootView);
    if (ivLoading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivLoading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutLoadingOverlayBinding(rootView, ivLoading);
  }
}
