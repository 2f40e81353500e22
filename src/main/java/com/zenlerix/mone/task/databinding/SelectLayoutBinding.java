/*
 * Binds select_layout to its LinearLayout root and one RecyclerView. Both inflate overloads pass
 * the new root to bind, which returns the binding when the recycler is found, or throws a
 * NullPointerException naming the missing id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class SelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView txtRecycler;

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the check below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutRes.select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.txtRecycler;
      // A null result means the layout lacks txtRecycler, and the break sends control to the error
      // path with id still set.
      RecyclerView txtRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (txtRecycler == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other type throws ClassCastException.
      return new SelectLayoutBinding((LinearLayout) rootView, txtRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView txtRecycler) {
    this.rootView = rootView;
    this.txtRecycler = txtRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
