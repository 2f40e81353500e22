/*
 * Wraps the upload item layout, a FrameLayout root holding a remove image and an item icon.
 * inflate loads the layout and delegates to bind, which finds both children by id and builds the
 * holder, or throws a NullPointerException naming the first missing one; bind also works on a root
 * inflated by other code.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemuploadLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgRemove;

  public final ImageView itemIcon;

  public ItemuploadLayoutBinding(FrameLayout rootView, ImageView imgRemove,
      ImageView itemIcon) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.itemIcon = itemIcon;
  }

  public final FrameLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemuploadLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and root is added to it before bind looks
   * up the children.
   */
  public static ItemuploadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.itemupload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is searched for both images and is cast to FrameLayout
   * only after both are found.
   */
  public static ItemuploadLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.imgRemove;
      ImageView imgRemove = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgRemove == null) {
        break missingId;
      }

      id = ViewIds.itemIcon;
      ImageView itemIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      return new ItemuploadLayoutBinding((FrameLayout) rootView, imgRemove, itemIcon);
    }
    // id still holds whichever lookup broke out, so the message names imgRemove if both images are
    // absent, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
