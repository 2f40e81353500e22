/*
 * Wraps the photo view item layout, a RelativeLayout root holding a single ImageView: inflate
 * loads the layout, looks up the image under the root, and either returns the holder or throws a
 * NullPointerException naming the missing id.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemPhotoviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView img;

  public ItemPhotoviewBinding(RelativeLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemPhotoviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the root is added to parent by hand
   * afterwards, so attachToParent true needs a non-null parent.
   */
  public static ItemPhotoviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before the lookup, so a break leaves it holding the id of the missing image.
    missingId: {
      id = ViewIds.img;
      ImageView img = (ImageView) ViewFinder.findChildViewById(id, root);
      if (img == null) {
        break missingId;
      }

      return new ItemPhotoviewBinding((RelativeLayout) root, img);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
