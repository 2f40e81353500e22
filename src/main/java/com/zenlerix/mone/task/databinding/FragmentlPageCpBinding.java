/*
 * Wraps the fragmentl_page_cp layout, a ConstraintLayout root with one RecyclerView. inflate
 * returns the binding, or throws a NullPointerException naming the RecyclerView ID if that view is
 * absent.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class FragmentlPageCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child. inflate checks that it exists and casts it to RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentlPageCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentlPageCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentlPageCpBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragmentl_page_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With a single lookup, id can only hold ViewIds.recyclerView when the error path below is
    // taken.
    int id;
    id = ViewIds.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, root);
    if (null != recyclerView) {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentlPageCpBinding((ConstraintLayout) root, recyclerView);
    }
    // Reports the missing RecyclerView by its full resource name. Throwing here keeps the @NonNull
    // return contract of inflate.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
