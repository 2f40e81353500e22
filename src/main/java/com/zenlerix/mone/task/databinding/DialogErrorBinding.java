/*
 * Holds typed references to the error dialog's two images and two texts. inflate builds the
 * dialog_error layout and passes the root to bind, which can also bind a root inflated elsewhere.
 * bind looks each child up in a fixed order. It returns a holder only when all four are found and
 * otherwise throws a NullPointerException naming the first missing id.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialogErrorBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a plain View; bind fills it by casting its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvInfo;

  public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView textView15, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView15 = textView15;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind receives the layout's own root. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(LayoutRes.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out with id at that lookup. For example, a missing textView15
    // produces a message naming ViewIds.textView15, and tvInfo is not looked for.
    missingId: {
      id = ViewIds.imageView6;
      ImageView imageView6 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      id = ViewIds.imageView7;
      ImageView imageView7 = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imageView7 == null) {
        break missingId;
      }

      id = ViewIds.textView15;
      TextView textView15 = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView15 == null) {
        break missingId;
      }

      id = ViewIds.tvInfo;
      TextView tvInfo = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups, so a wrong root type
      // gives a ClassCastException.
      return new DialogErrorBinding((ConstraintLayout) rootView, imageView6, imageView7, textView15,
          tvInfo);
    }
    // The numeric id becomes its resource name so the error message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
