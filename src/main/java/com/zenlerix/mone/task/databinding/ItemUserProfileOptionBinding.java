/*
 * Wraps the user profile option item, a ConstraintLayout root with an indicator image, a
 * description and a label. inflate loads the layout, finds the three children by id in order, and
 * returns the holder or throws a NullPointerException naming the first child not found. rootOption
 * is not looked up; it is the root itself.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemUserProfileOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgIndicator;

  /**
   * The same object as rootView under a second name.
   */
  public final ConstraintLayout rootOption;

  public final TextView tvDescription;

  public final TextView tvLabel;

  public ItemUserProfileOptionBinding(ConstraintLayout rootView,
      ImageView imgIndicator, ConstraintLayout rootOption,
      TextView tvDescription, TextView tvLabel) {
    this.rootView = rootView;
    this.imgIndicator = imgIndicator;
    this.rootOption = rootOption;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
  }

  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemUserProfileOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives root before the lookups run;
   * otherwise parent is used only for layout params.
   */
  public static ItemUserProfileOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_user_profile_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.imgIndicator;
      ImageView imgIndicator = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgIndicator == null) {
        break missingId;
      }

      // Cast from root without a lookup, so it cannot trigger the missing-view path; a root of
      // another type fails here with a ClassCastException.
      ConstraintLayout rootOption = (ConstraintLayout) root;

      id = ViewIds.tvDescription;
      TextView tvDescription = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvLabel;
      TextView tvLabel = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemUserProfileOptionBinding((ConstraintLayout) root, imgIndicator, rootOption,
          tvDescription, tvLabel);
    }
    // getResourceName turns the last assigned id into its full resource name and throws
    // Resources.NotFoundException if that id has no entry.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
