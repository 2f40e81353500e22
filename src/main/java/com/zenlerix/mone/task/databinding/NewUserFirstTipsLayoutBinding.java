/*
 * Binds new_user_first_tips_layout to a LinearLayout root and a single TextView. Inflating goes
 * through bind, which returns the binding once the text view is found under the root, or throws a
 * NullPointerException that names the missing id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class NewUserFirstTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public static NewUserFirstTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the new root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserFirstTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutRes.new_user_first_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserFirstTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, if the view is absent, the code after the block can
      // name it.
      id = ViewIds.tvTipsContent;
      TextView tvTipsContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new NewUserFirstTipsLayoutBinding((LinearLayout) rootView, tvTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public NewUserFirstTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
