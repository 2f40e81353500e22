/*
 * Wraps the task photo item layout, a RelativeLayout root with nine looked-up children spread
 * across images, frames, linear layouts and a hint text. inflate loads the layout, finds the
 * children in a fixed order and passes them to the constructor; the first child that is not found
 * stops the lookups and becomes a NullPointerException naming its resource id. Unlike the other
 * holders here, it offers no typed getRootView, so callers get the root only as a View through
 * getRoot.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemTaskphotoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView delete;

  public final ImageView demoimg;

  public final FrameLayout flGoTo;

  public final ImageView imgAddIcon;

  public final LinearLayout llRoot;

  public final LinearLayout screenshot;

  public final TextView upLoadHint;

  public final ImageView upimg;

  public final FrameLayout uproot;

  /**
   * Stores the given references without checks; the views are expected to come from one inflated
   * copy of the layout, as inflate supplies them.
   */
  public ItemTaskphotoBinding(RelativeLayout rootView, ImageView delete,
      ImageView demoimg, FrameLayout flGoTo, ImageView imgAddIcon,
      LinearLayout llRoot, LinearLayout screenshot, TextView upLoadHint,
      ImageView upimg, FrameLayout uproot) {
    this.rootView = rootView;
    this.delete = delete;
    this.demoimg = demoimg;
    this.flGoTo = flGoTo;
    this.imgAddIcon = imgAddIcon;
    this.llRoot = llRoot;
    this.screenshot = screenshot;
    this.upLoadHint = upLoadHint;
    this.upimg = upimg;
    this.uproot = uproot;
  }

  /**
   * The only accessor for the root, returned as a plain View; callers needing the RelativeLayout
   * must cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemTaskphotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; root is added to it before the lookups, so
   * a missing child leaves root attached when the exception is thrown.
   */
  public static ItemTaskphotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_taskphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookup order fixes which id is reported when several children are absent: if both delete
    // and upimg are missing, delete is checked first, so only its name appears in the message.
    missingId: {
      id = ViewIds.delete;
      // A null result counts as missing; a child of a different type under this id fails the cast
      // with a ClassCastException rather than producing the message below.
      ImageView delete = (ImageView) ViewFinder.findChildViewById(id, root);
      if (delete == null) {
        break missingId;
      }

      id = ViewIds.demoimg;
      ImageView demoimg = (ImageView) ViewFinder.findChildViewById(id, root);
      if (demoimg == null) {
        break missingId;
      }

      id = ViewIds.flGoTo;
      FrameLayout flGoTo = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (flGoTo == null) {
        break missingId;
      }

      id = ViewIds.imgAddIcon;
      ImageView imgAddIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgAddIcon == null) {
        break missingId;
      }

      id = ViewIds.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llRoot == null) {
        break missingId;
      }

      id = ViewIds.screenshot;
      LinearLayout screenshot = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (screenshot == null) {
        break missingId;
      }

      id = ViewIds.upLoadHint;
      TextView upLoadHint = (TextView) ViewFinder.findChildViewById(id, root);
      if (upLoadHint == null) {
        break missingId;
      }

      id = ViewIds.upimg;
      ImageView upimg = (ImageView) ViewFinder.findChildViewById(id, root);
      if (upimg == null) {
        break missingId;
      }

      id = ViewIds.uproot;
      FrameLayout uproot = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (uproot == null) {
        break missingId;
      }

      return new ItemTaskphotoBinding((RelativeLayout) root, delete, demoimg, flGoTo,
          imgAddIcon, llRoot, screenshot, upLoadHint, upimg, uproot);
    }
    // getResourceName gives the id's full resource name and throws Resources.NotFoundException if
    // the id has no entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
