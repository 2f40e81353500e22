/*
 * Binds the code-entry screen's layout. inflate builds the tree, finds twenty-two required views
 * by id in field order, and stores them with the LinearLayout root in final fields. These include
 * six TextInputEditText fields, six TextInputLayout fields, three LinearLayout containers, a
 * progress bar and the labels, and all of them must be found or a NullPointerException names the
 * first missing resource. Three getters at the end reach further views through the stored root on
 * each call. inflate does not check those views, and they use R.id constants where inflate uses
 * ViewIds.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityFillCodeBinding implements ViewBinding {
  /**
   * Kept so that getRoot and the three lookup getters at the end can reach the tree after inflate
   * returns.
   */
  private final LinearLayout rootView;

  /**
   * etCode1 to etCode6 are separate fields rather than an array, so code that handles all of them
   * must name each one in turn.
   */
  @NonNull
  public final TextInputEditText etCode1;

  @NonNull
  public final TextInputEditText etCode2;

  @NonNull
  public final TextInputEditText etCode3;

  @NonNull
  public final TextInputEditText etCode4;

  @NonNull
  public final TextInputEditText etCode5;

  @NonNull
  public final TextInputEditText etCode6;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final LinearLayout llResendContainer;

  @NonNull
  public final ProgressBar pbResend;

  /**
   * tilCode1 to tilCode6 are typed TextInputLayout, separate from the TextInputEditText fields
   * above. Each is found under its own id.
   */
  @NonNull
  public final TextInputLayout tilCode1;

  @NonNull
  public final TextInputLayout tilCode2;

  @NonNull
  public final TextInputLayout tilCode3;

  @NonNull
  public final TextInputLayout tilCode4;

  @NonNull
  public final TextInputLayout tilCode5;

  @NonNull
  public final TextInputLayout tilCode6;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-two views in a fixed order, and many share a type: six edit texts, six input layouts,
   * three LinearLayouts and four TextViews. inflate's call must match this order exactly, or views
   * land in the wrong fields without a compile error.
   */
  public ActivityFillCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etCode1, @NonNull TextInputEditText etCode2,
      @NonNull TextInputEditText etCode3, @NonNull TextInputEditText etCode4,
      @NonNull TextInputEditText etCode5, @NonNull TextInputEditText etCode6,
      @NonNull ImageButton ivBack, @NonNull ImageView ivErrorIcon,
      @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout llErrorContainer,
      @NonNull LinearLayout llResendContainer, @NonNull ProgressBar pbResend,
      @NonNull TextInputLayout tilCode1, @NonNull TextInputLayout tilCode2,
      @NonNull TextInputLayout tilCode3, @NonNull TextInputLayout tilCode4,
      @NonNull TextInputLayout tilCode5, @NonNull TextInputLayout tilCode6,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvResendCode, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.ivBack = ivBack;
    this.ivErrorIcon = ivErrorIcon;
    this.llCodeContainer = llCodeContainer;
    this.llErrorContainer = llErrorContainer;
    this.llResendContainer = llResendContainer;
    this.pbResend = pbResend;
    this.tilCode1 = tilCode1;
    this.tilCode2 = tilCode2;
    this.tilCode3 = tilCode3;
    this.tilCode4 = tilCode4;
    this.tilCode5 = tilCode5;
    this.tilCode6 = tilCode6;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResendCode = tvResendCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root inflate created, typed as LinearLayout to match the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater make the root's layout params
    // for that parent without adding it. addView below then attaches once if asked, and throws if
    // the parent is null.
    View root = inflater.inflate(LayoutRes.activity_fill_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the lookup in progress so the throw can name the one that failed.
    int id;
    // A break from any check jumps to the throw, and passing all twenty-two checks reaches the
    // return. For example, if etCode1 to etCode5 are found and etCode6 is missing, the break
    // leaves id as ViewIds.etCode6 and none of the later lookups run.
    missingId: {
      id = ViewIds.etCode1;
      TextInputEditText etCode1 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode1 == null) {
        break missingId;
      }

      id = ViewIds.etCode2;
      TextInputEditText etCode2 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode2 == null) {
        break missingId;
      }

      id = ViewIds.etCode3;
      TextInputEditText etCode3 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode3 == null) {
        break missingId;
      }

      id = ViewIds.etCode4;
      TextInputEditText etCode4 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode4 == null) {
        break missingId;
      }

      id = ViewIds.etCode5;
      TextInputEditText etCode5 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode5 == null) {
        break missingId;
      }

      id = ViewIds.etCode6;
      TextInputEditText etCode6 = (TextInputEditText) ViewFinder.findView(id, root);
      if (etCode6 == null) {
        break missingId;
      }

      // ivBack is cast to ImageButton, not ImageView, so the layout must hold that type under this
      // id.
      id = ViewIds.ivBack;
      ImageButton ivBack = (ImageButton) ViewFinder.findView(id, root);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivErrorIcon;
      ImageView ivErrorIcon = (ImageView) ViewFinder.findView(id, root);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = ViewIds.llCodeContainer;
      LinearLayout llCodeContainer = (LinearLayout) ViewFinder.findView(id, root);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = ViewIds.llErrorContainer;
      LinearLayout llErrorContainer = (LinearLayout) ViewFinder.findView(id, root);
      if (llErrorContainer == null) {
        break missingId;
      }

      id = ViewIds.llResendContainer;
      LinearLayout llResendContainer = (LinearLayout) ViewFinder.findView(id, root);
      if (llResendContainer == null) {
        break missingId;
      }

      id = ViewIds.pbResend;
      ProgressBar pbResend = (ProgressBar) ViewFinder.findView(id, root);
      if (pbResend == null) {
        break missingId;
      }

      id = ViewIds.tilCode1;
      TextInputLayout tilCode1 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode1 == null) {
        break missingId;
      }

      id = ViewIds.tilCode2;
      TextInputLayout tilCode2 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode2 == null) {
        break missingId;
      }

      id = ViewIds.tilCode3;
      TextInputLayout tilCode3 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode3 == null) {
        break missingId;
      }

      id = ViewIds.tilCode4;
      TextInputLayout tilCode4 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode4 == null) {
        break missingId;
      }

      id = ViewIds.tilCode5;
      TextInputLayout tilCode5 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode5 == null) {
        break missingId;
      }

      id = ViewIds.tilCode6;
      TextInputLayout tilCode6 = (TextInputLayout) ViewFinder.findView(id, root);
      if (tilCode6 == null) {
        break missingId;
      }

      id = ViewIds.tvErrorMsg;
      TextView tvErrorMsg = (TextView) ViewFinder.findView(id, root);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = ViewIds.tvResendCode;
      TextView tvResendCode = (TextView) ViewFinder.findView(id, root);
      if (tvResendCode == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewFinder.findView(id, root);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root. Every view passed here is non-null because of the
      // checks above.
      return new ActivityFillCodeBinding((LinearLayout) root, etCode1, etCode2, etCode3, etCode4,
          etCode5, etCode6, ivBack, ivErrorIcon, llCodeContainer, llErrorContainer,
          llResendContainer, pbResend, tilCode1, tilCode2, tilCode3, tilCode4, tilCode5, tilCode6,
          tvErrorMsg, tvResendCode, tvSubtitle, tvTitle);
    }
    // getResourceName maps the failed id to its full name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The loading overlay the screen includes (id loadingOverlay). */
  @NonNull
  public LayoutLoadingOverlayBinding getLoadingOverlay() {
    // Looked up again on every call, not cached. The found view is handed to
    // LayoutLoadingOverlayBinding.bind, and inflate never checked that this id exists.
    return LayoutLoadingOverlayBinding.bind(rootView.findViewById(com.zenlerix.mone.task.R.id.loadingOverlay));
  }

  /** The line that names the number the code went to. */
  @NonNull
  public TextView getTvPhoneDisplay() {
    // Each call repeats the findViewById search of the stored root's tree. No field holds the
    // result between calls.
    return rootView.findViewById(com.zenlerix.mone.task.R.id.tvPhoneDisplay);
  }

  /** The seconds left before the code may be sent again. */
  @NonNull
  public TextView getTvCountdown() {
    // Not checked by inflate. findViewById returns null when no view in the tree has this id.
    return rootView.findViewById(com.zenlerix.mone.task.R.id.tvCountdown);
  }
}
