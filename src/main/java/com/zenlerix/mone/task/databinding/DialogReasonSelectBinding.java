/*
 * Gives typed access to five child views of a dialog layout whose root is a LinearLayoutCompat.
 * bind resolves the children by id in a fixed order and stops at the first one it cannot find,
 * throwing NullPointerException with that resource's name. Both inflate overloads feed their
 * freshly inflated root into bind.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogReasonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSendFeedback;

  /**
   * Typed as a TextView even though it is named as a button, so click handling is whatever the
   * caller sets on it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is captured here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  public DialogReasonSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSendFeedback, @NonNull TextView btnSubmit,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvOptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendFeedback = btnSendFeedback;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand via addView after inflating, so passing true with a null
    // parent throws.
    View root = inflater.inflate(LayoutRes.dialog_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonSelectBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // Setting id before each lookup means a break leaves the id of the missing view; order here
      // is btnSendFeedback, btnSubmit, ivClose, rvOptions, tvTitle.
      id = ViewIds.btnSendFeedback;
      MaterialButton btnSendFeedback = ViewFinder.findChildView(id, rootView);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = ViewIds.btnSubmit;
      TextView btnSubmit = ViewFinder.findChildView(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.rvOptions;
      RecyclerView rvOptions = ViewFinder.findChildView(id, rootView);
      if (rvOptions == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new DialogReasonSelectBinding((LinearLayoutCompat) rootView, btnSendFeedback,
          btnSubmit, ivClose, rvOptions, tvTitle);
    }
    // Only a break reaches this line, and the resource name of the unfound id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
