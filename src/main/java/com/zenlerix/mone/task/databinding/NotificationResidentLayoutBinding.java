/*
 * Binds notification_resident_layout: a LinearLayout root, a top container and two text views,
 * exposed as final fields. Only inflate builds it, with the lookups inline and no bind method; the
 * first id not found aborts with a NullPointerException naming it. The root itself also serves as
 * rlInfo, so rootView and rlInfo are one object.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class NotificationResidentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltTopContainer;

  /**
   * Not found by id: it is the root cast to LinearLayout, identical to rootView.
   */
  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTokens;

  @NonNull
  public static NotificationResidentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationResidentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, and before any lookup, so a failed
    // lookup leaves the root already in parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(LayoutRes.notification_resident_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first missing view breaks out and is reported below.
    int id;
    missingId: {
      id = ViewIds.lltTopContainer;
      LinearLayout lltTopContainer = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (lltTopContainer == null) {
        break missingId;
      }

      // The cast runs only after lltTopContainer is found; a root of another type throws
      // ClassCastException before tvRedeem is searched.
      LinearLayout rlInfo = (LinearLayout) root;

      id = ViewIds.tvRedeem;
      TextView tvRedeem = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvRedeem == null) {
        break missingId;
      }

      id = ViewIds.tvTokens;
      TextView tvTokens = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTokens == null) {
        break missingId;
      }

      // rlInfo appears twice, filling both the rootView and rlInfo parameters.
      return new NotificationResidentLayoutBinding(rlInfo, lltTopContainer, rlInfo,
          tvRedeem, tvTokens);
    }
    // Reached only by a break, with id set to the lookup that returned null, for example
    // ViewIds.tvTokens when only that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public NotificationResidentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltTopContainer, @NonNull LinearLayout rlInfo,
      @NonNull TextView tvRedeem, @NonNull TextView tvTokens) {
    this.rootView = rootView;
    this.lltTopContainer = lltTopContainer;
    this.rlInfo = rlInfo;
    this.tvRedeem = tvRedeem;
    this.tvTokens = tvTokens;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
