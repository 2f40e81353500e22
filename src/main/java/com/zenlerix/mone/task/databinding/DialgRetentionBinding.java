/*
 * Inflates the dialg_retention layout and collects typed references to its task and cancel texts,
 * close image and tip text. It throws a NullPointerException naming the first child it cannot
 * find. The lookups run inside inflate itself, so this holder has no bind method for an
 * already-inflated root.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialgRetentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doTask;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tvCancel;

  public DialgRetentionBinding(@NonNull LinearLayout rootView, @NonNull TextView doTask,
      @NonNull ImageView imgClose, @NonNull LinearLayout llContent,
      @NonNull TextView tipContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.doTask = doTask;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.tipContent = tipContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand so the layout's
    // own root is what gets searched, and attachToParent true requires a non-null parent.
    View rootView = inflater.inflate(LayoutRes.dialg_retention, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and a break leaves id at the one that failed. For example,
    // a missing tvCancel names ViewIds.tvCancel, because do_task, imgClose and tip_content were
    // already found.
    missingId: {
      // The ids do_task and tip_content feed the fields doTask and tipContent, so a rename in the
      // layout must be matched here.
      id = ViewIds.do_task;
      TextView doTask = (TextView) ViewFinder.findChildView(id, rootView);
      if (doTask == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // llContent is the root itself, not a looked-up child, so it and getRoot() are the same
      // LinearLayout. No id is recorded for it, and a root of another type throws
      // ClassCastException here, before tip_content is looked up.
      LinearLayout llContent = (LinearLayout) rootView;

      id = ViewIds.tip_content;
      TextView tipContent = (TextView) ViewFinder.findChildView(id, rootView);
      if (tipContent == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialgRetentionBinding((LinearLayout) rootView, doTask, imgClose, llContent,
          tipContent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
