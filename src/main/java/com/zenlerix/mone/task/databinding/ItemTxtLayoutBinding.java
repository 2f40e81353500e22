/*
 * Wraps the text item layout, a LinearLayout root holding an icon and a text view. inflate only
 * loads the layout and hands the root to bind, which finds the two children and builds the holder,
 * so bind can also be used on a view that was inflated elsewhere.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemTxtLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  /**
   * The same object as rootView, exposed as a public field.
   */
  public final LinearLayout llRoot;

  public final TextView tvTxt;

  public ItemTxtLayoutBinding(LinearLayout rootView, ImageView ivIcon,
      LinearLayout llRoot, TextView tvTxt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvTxt = tvTxt;
  }

  public final LinearLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemTxtLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, and root is added to it before bind runs its
   * lookups.
   */
  public static ItemTxtLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_txt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to LinearLayout and searched for both
   * children, and a missing child ends in a NullPointerException naming its id.
   */
  public static ItemTxtLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.ivIcon;
      ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // Needs no lookup and assigns no id; a root of another type fails this cast with a
      // ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = ViewIds.tvTxt;
      TextView tvTxt = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemTxtLayoutBinding((LinearLayout) rootView, ivIcon, llRoot, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
