/*
 * Wraps the fragment_my_offer layout and holds typed references to nine views under its
 * RelativeLayout root. These include a SmartRefreshLayout, a RecyclerView, a ProgressBar and a
 * ViewSwitcher. inflate creates the tree, optionally adds it to a parent, then resolves the views
 * in a fixed order. It throws a NullPointerException naming the first ID whose lookup returned
 * null, and otherwise constructs the binding.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view class under this ID; inflate applies no
   * cast to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llFriend;

  @NonNull
  public final RecyclerView myTaskRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTg;

  @NonNull
  public final RelativeLayout rlTgOrFriend;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The view under this ID must be
   * that class or a subclass, or the cast in inflate fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvReferGet;

  /**
   * A ViewSwitcher shows one of its children at a time; this binding only exposes it, and any
   * switching is left to the caller.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  public FragmentMyOfferBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout llFriend, @NonNull RecyclerView myTaskRecycler,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTg,
      @NonNull RelativeLayout rlTgOrFriend, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvReferGet, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.line = line;
    this.llFriend = llFriend;
    this.myTaskRecycler = myTaskRecycler;
    this.progressBar = progressBar;
    this.rlTg = rlTg;
    this.rlTgOrFriend = rlTgOrFriend;
    this.smartRefresh = smartRefresh;
    this.tvReferGet = tvReferGet;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that inflate returns the layout root itself while still
    // taking layout params from parent when one is given. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(LayoutRes.fragment_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Declared without a value and set before the first lookup. From then on it always names the
    // ID most recently tried, which is the one reported on failure.
    int id;
    id = ViewIds.line;
    // No cast here, so this lookup can only fail by returning null, never by a ClassCastException.
    View line = ViewFinder.findView(id, root);
    if (null != line) {
      id = ViewIds.llFriend;
      RelativeLayout llFriend = (RelativeLayout) ViewFinder.findView(id, root);
      if (null != llFriend) {
        id = ViewIds.myTaskRecycler;
        RecyclerView myTaskRecycler = (RecyclerView) ViewFinder.findView(id, root);
        if (null != myTaskRecycler) {
          id = ViewIds.progressBar;
          ProgressBar progressBar = (ProgressBar) ViewFinder.findView(id, root);
          if (null != progressBar) {
            id = ViewIds.rlTg;
            RelativeLayout rlTg = (RelativeLayout) ViewFinder.findView(id, root);
            if (null != rlTg) {
              id = ViewIds.rlTgOrFriend;
              RelativeLayout rlTgOrFriend = (RelativeLayout) ViewFinder.findView(id, root);
              if (null != rlTgOrFriend) {
                id = ViewIds.smartRefresh;
                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findView(id, root);
                if (null != smartRefresh) {
                  id = ViewIds.tvReferGet;
                  TextView tvReferGet = (TextView) ViewFinder.findView(id, root);
                  if (null != tvReferGet) {
                    id = ViewIds.viewSwitcher;
                    ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.findView(id, root);
                    if (null != viewSwitcher) {
                      // All nine lookups succeeded; the root cast requires the layout's top
                      // element to be a RelativeLayout.
                      return new FragmentMyOfferBinding((RelativeLayout) root, line, llFriend, myTaskRecycler, progressBar, rlTg, rlTgOrFriend, smartRefresh, tvReferGet, viewSwitcher);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If, for example, progressBar is the first null lookup, id still holds ViewIds.progressBar
    // here, and the message carries that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
