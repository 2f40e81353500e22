/*
 * Holds typed references to seven child views of the dialog_usage_access layout under a
 * RelativeLayout root. A caller obtains a binding either from inflate, which creates the tree and
 * then calls bind, or from bind directly on a view it already has. bind fetches the children by id
 * in the order flAgree, imageView3, imgClose, llUsage, tvEarned, tvTips, tvTitle. It returns a
 * binding only when every lookup succeeds and otherwise throws for the first id not found.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogUsageAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so bind's cast accepts only a FrameLayout or subclass under the flAgree
   * id.
   */
  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llUsage;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no validation; each argument should already be a non-null view from the same tree.
   */
  public DialogUsageAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAgree, @NonNull ImageView imageView3, @NonNull ImageView imgClose,
      @NonNull LinearLayoutCompat llUsage, @NonNull TextView tvEarned, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAgree = flAgree;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.llUsage = llUsage;
    this.tvEarned = tvEarned;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not created, and the caller decides where the
    // view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching; attaching is then done by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(LayoutRes.dialog_usage_access, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsageAccessBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the throw below, so the return at the end of the
    // block runs only with all seven views in hand. If imgClose and tvTitle are both absent, only
    // imgClose is reported, because lookups stop at the first failure.
    missingId: {
      id = ViewIds.flAgree;
      FrameLayout flAgree = (FrameLayout) ViewFinder.findView(id, rootView);
      if (flAgree == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) ViewFinder.findView(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.llUsage;
      LinearLayoutCompat llUsage = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llUsage == null) {
        break missingId;
      }

      id = ViewIds.tvEarned;
      TextView tvEarned = (TextView) ViewFinder.findView(id, rootView);
      if (tvEarned == null) {
        break missingId;
      }

      id = ViewIds.tvTips;
      TextView tvTips = (TextView) ViewFinder.findView(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogUsageAccessBinding((RelativeLayout) rootView, flAgree, imageView3, imgClose,
          llUsage, tvEarned, tvTips, tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
