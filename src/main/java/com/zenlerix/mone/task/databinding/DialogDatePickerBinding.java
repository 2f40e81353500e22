/*
 * Inflates the dialog_date_picker layout and gathers its three NumberPickerView wheels and its
 * cancel and confirm buttons into one holder. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. All lookups happen inside inflate, so a holder
 * comes only from a freshly inflated layout or from the public constructor.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.NumberPickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final NumberPickerView numberPickerViewDay;

  @NonNull
  public final NumberPickerView numberPickerViewYear;

  /**
   * Both tv fields hold MaterialButton instances despite the prefix, so callers get the button
   * type, not a bare TextView.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  public DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView numberPickerView,
      @NonNull NumberPickerView numberPickerViewDay,
      @NonNull NumberPickerView numberPickerViewYear, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvConfirm) {
    this.rootView = rootView;
    this.numberPickerView = numberPickerView;
    this.numberPickerViewDay = numberPickerViewDay;
    this.numberPickerViewYear = numberPickerViewYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the view that is searched. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View rootView = inflater.inflate(LayoutRes.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The wheels are looked up first, then the buttons, and the first null breaks out with id
    // still set to it. For example, a missing year wheel names ViewIds.numberPickerView_year, and
    // neither button is looked for.
    missingId: {
      id = ViewIds.numberPickerView;
      NumberPickerView numberPickerView = (NumberPickerView) ViewFinder.findChildView(id, rootView);
      if (numberPickerView == null) {
        break missingId;
      }

      // The ids use underscores (numberPickerView_day, tv_cancel) while the fields are camelCase,
      // so layout renames must be mirrored in these lines.
      id = ViewIds.numberPickerView_day;
      NumberPickerView numberPickerViewDay = (NumberPickerView) ViewFinder.findChildView(id, rootView);
      if (numberPickerViewDay == null) {
        break missingId;
      }

      id = ViewIds.numberPickerView_year;
      NumberPickerView numberPickerViewYear = (NumberPickerView) ViewFinder.findChildView(id, rootView);
      if (numberPickerViewYear == null) {
        break missingId;
      }

      id = ViewIds.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) ViewFinder.findChildView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_confirm;
      MaterialButton tvConfirm = (MaterialButton) ViewFinder.findChildView(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new DialogDatePickerBinding((LinearLayout) rootView, numberPickerView,
          numberPickerViewDay, numberPickerViewYear, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
