/*
 * Holds typed references to the bind-invite-code dialog's views: a confirm card and its label, the
 * code edit field and its input layout, close and warning icons, a title, a warning text and a top
 * divider. inflate builds the dialog_bind_invite_code layout and passes the root to bind, which
 * can also be called on a root inflated elsewhere. bind finds the nine children in a fixed order.
 * If any one is absent it throws a NullPointerException naming the first missing id, so a returned
 * holder always has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogBindInviteCodeBinding implements ViewBinding {
  /**
   * Exposed as a plain View through getRoot; bind fills it by casting its argument after the
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirm;

  @NonNull
  public final View dividerTop;

  /**
   * The edit field and the TextInputLayout around it have separate ids, so each needs its own
   * reference.
   */
  @NonNull
  public final TextInputEditText etInviteCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  public DialogBindInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnConfirm, @NonNull View dividerTop,
      @NonNull TextInputEditText etInviteCode, @NonNull TextInputLayout inputLayoutCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivWarn, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dividerTop = dividerTop;
    this.etInviteCode = etInviteCode;
    this.inputLayoutCode = inputLayoutCode;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the value handed to bind is the layout's own
    // root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutRes.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to it. For example, a missing ivWarn leaves
    // id at ViewIds.ivWarn after four successful lookups, and the exception names that resource.
    missingId: {
      id = ViewIds.btnConfirm;
      MaterialCardView btnConfirm = (MaterialCardView) ViewFinder.findChildView(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ViewIds.dividerTop;
      // Kept as a plain View, so no cast is made and a view of any type under this id is accepted.
      View dividerTop = ViewFinder.findChildView(id, rootView);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.etInviteCode;
      TextInputEditText etInviteCode = (TextInputEditText) ViewFinder.findChildView(id, rootView);
      if (etInviteCode == null) {
        break missingId;
      }

      id = ViewIds.inputLayoutCode;
      TextInputLayout inputLayoutCode = (TextInputLayout) ViewFinder.findChildView(id, rootView);
      if (inputLayoutCode == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivWarn;
      ImageView ivWarn = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivWarn == null) {
        break missingId;
      }

      id = ViewIds.tvConfirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvWarning;
      TextView tvWarning = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvWarning == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups succeed, so a wrong root type
      // gives a ClassCastException, not the missing-view error.
      return new DialogBindInviteCodeBinding((ConstraintLayout) rootView, btnConfirm, dividerTop,
          etInviteCode, inputLayoutCode, ivClose, ivWarn, tvConfirm, tvTitle, tvWarning);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
