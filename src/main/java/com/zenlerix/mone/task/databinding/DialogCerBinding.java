/*
 * Inflates the dialog_cer layout and gathers its close image, its top and bottom RecyclerViews and
 * its title into one holder. If any of the four is absent, it throws a NullPointerException with
 * that id's resource name. The lookups run inside inflate, so there is no bind method for a root
 * inflated elsewhere.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogCerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView tvTitle;

  public DialogCerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerBottom, @NonNull RecyclerView recyclerTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerBottom = recyclerBottom;
    this.recyclerTop = recyclerTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately, so the lookups
    // search this layout's root even when attachToParent is true, which then needs a non-null
    // parent.
    View rootView = inflater.inflate(LayoutRes.dialog_cer, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and a break leaves id at the failed one. For example, if
    // recyclerTop is missing, the message names ViewIds.recyclerTop, and tvTitle is never looked
    // for.
    missingId: {
      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.recyclerBottom;
      RecyclerView recyclerBottom = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerBottom == null) {
        break missingId;
      }

      id = ViewIds.recyclerTop;
      RecyclerView recyclerTop = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerTop == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after every child is found, so a wrong root type shows
      // up as a ClassCastException.
      return new DialogCerBinding((ConstraintLayout) rootView, imgClose, recyclerBottom,
          recyclerTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
