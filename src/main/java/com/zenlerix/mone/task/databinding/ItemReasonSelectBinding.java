/*
 * Wraps the reason selection item, a MaterialCardView root with an indicator image and a reason
 * text: inflate loads the layout, finds both children by id, and returns the holder or throws a
 * NullPointerException naming the first one not found.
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

import com.google.android.material.card.MaterialCardView;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class ItemReasonSelectBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView ivIndicator;

  public final TextView tvReason;

  public ItemReasonSelectBinding(MaterialCardView rootView,
      ImageView ivIndicator, TextView tvReason) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvReason = tvReason;
  }

  public final MaterialCardView getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemReasonSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent while the inflater does not attach; if attachToParent is true,
   * parent is required and receives root before the lookups run.
   */
  public static ItemReasonSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child view breaks out with its id for the error below.
    int id;
    // Both lookups set id first, so if both children are absent, only ivIndicator's name reaches
    // the message.
    missingId: {
      id = ViewIds.ivIndicator;
      ImageView ivIndicator = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivIndicator == null) {
        break missingId;
      }

      id = ViewIds.tvReason;
      TextView tvReason = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvReason == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after both children are found.
      return new ItemReasonSelectBinding((MaterialCardView) root, ivIndicator, tvReason);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
