/*
 * Wraps the phone-entry layout in a typed holder. inflate loads the layout, looks up ten required
 * child views by id under the new root, and returns a binding that holds all of them, or throws
 * NullPointerException naming the first id it could not find. The fields are final and filled once
 * by the constructor, so a binding never changes which views it points to. getRoot returns the top
 * LinearLayout for the caller to show or attach, and getLoadingOverlay wraps an included overlay
 * view when asked.
 */
package com.zenlerix.mone.task.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityFillPhoneBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its LinearLayout type matches the cast in
   * inflate, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final LinearLayout llCountrySelector;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityFillPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ImageButton ivBack, @NonNull ImageView ivCountryFlag,
      @NonNull LinearLayout llCountrySelector, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryFlag,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountrySelector = llCountrySelector;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from the
    // parent while still returning the inflated root itself. The cast and the lookups below need
    // that root, so attaching is done separately.
    View rootView = inflater.inflate(LayoutRes.activity_fill_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(rootView);
    }
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on a break id holds the id that failed. The block
    // ends in a return, so the code after it runs only after a break. For example, if both
    // tvSubtitle and tvTitle are absent, the break happens at tvSubtitle and the message names
    // that id.
    missingId: {
      id = ViewIds.btnContinue;
      MaterialButton btnContinue = ViewFinder.findView(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewFinder.findView(id, rootView);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageButton ivBack = ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivCountryFlag;
      ImageView ivCountryFlag = ViewFinder.findView(id, rootView);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = ViewIds.llCountrySelector;
      LinearLayout llCountrySelector = ViewFinder.findView(id, rootView);
      if (llCountrySelector == null) {
        break missingId;
      }

      id = ViewIds.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewFinder.findView(id, rootView);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.tvCountryCode;
      TextView tvCountryCode = ViewFinder.findView(id, rootView);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = ViewIds.tvCountryFlag;
      TextView tvCountryFlag = ViewFinder.findView(id, rootView);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = ViewFinder.findView(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityFillPhoneBinding((LinearLayout) rootView, btnContinue, etPhoneNumber,
          ivBack, ivCountryFlag, llCountrySelector, tilPhoneNumber, tvCountryCode, tvCountryFlag,
          tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The loading overlay the screen includes (id loadingOverlay). */
  @NonNull
  public LayoutLoadingOverlayBinding getLoadingOverlay() {
    // Looks the overlay up under the root on every call. No reference is kept in a field, so each
    // call repeats the search.
    return LayoutLoadingOverlayBinding.bind(rootView.findViewById(com.zenlerix.mone.task.R.id.loadingOverlay));
  }
}
