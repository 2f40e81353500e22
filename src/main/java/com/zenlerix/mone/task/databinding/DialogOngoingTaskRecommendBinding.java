/*
 * Gives typed access to ten child views of a dialog layout whose root is a LinearLayout. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order. It either
 * builds the binding from all ten views or throws NullPointerException naming the first id it
 * could not find. The public fields are final and set once in the constructor, so a re-inflated
 * layout needs a new binding.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogOngoingTaskRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given without checking them; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public DialogOngoingTaskRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull ImageView imgClose, @NonNull ImageView ivIcon, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCash, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvNum, @NonNull TextView tvPer, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.llBtn = llBtn;
    this.tvCash = tvCash;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvPer = tvPer;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout held in the private field, widened to View as ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static DialogOngoingTaskRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOngoingTaskRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; handing it parent still lets it build layout
    // params for the root, and attaching happens by hand below. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(LayoutRes.dialog_ongoing_task_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOngoingTaskRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // Each step writes its id into id before the lookup, so a break leaves id pointing at the
      // view that was missing; later lookups never run.
      id = ViewIds.btnOK;
      TextView btnOK = ViewFinder.findChildView(id, rootView);
      if (btnOK == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      ImageView imgClose = ViewFinder.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // This constant is in snake_case while the field is ivIcon, as with tvCash, tvContent and
      // tvNum below.
      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewFinder.findChildView(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.llBtn;
      LinearLayout llBtn = ViewFinder.findChildView(id, rootView);
      if (llBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_cash;
      TextView tvCash = ViewFinder.findChildView(id, rootView);
      if (tvCash == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewFinder.findChildView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tvHint;
      TextView tvHint = ViewFinder.findChildView(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tv_num;
      TextView tvNum = ViewFinder.findChildView(id, rootView);
      if (tvNum == null) {
        break missingId;
      }

      id = ViewIds.tvPer;
      TextView tvPer = ViewFinder.findChildView(id, rootView);
      if (tvPer == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewFinder.findChildView(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogOngoingTaskRecommendBinding((LinearLayout) rootView, btnOK, imgClose, ivIcon,
          llBtn, tvCash, tvContent, tvHint, tvNum, tvPer, tvTime);
    }
    // Reached only through a break. For example, if btnOK is found but imgClose is not, id still
    // holds ViewIds.imgClose and getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
