/*
 * Wraps the fragment_offer layout, a RelativeLayout root holding eight bound members. Seven are
 * views, and offerLocked is an included layout exposed as its own LayoutLockOfferBinding. inflate
 * builds the tree, may attach it to a parent, and looks up each member by ID in a set order. A
 * null lookup ends the process with a NullPointerException naming that ID; otherwise the
 * constructor receives the root and all members.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoxImg;

  @NonNull
  public final LinearLayout llBox;

  /**
   * A nested binding for the included layout found under the offerLocked ID. The views inside it
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutLockOfferBinding offerLocked;

  @NonNull
  public final ProgressBar offerPro;

  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBoxTime;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Stores references only, without checks; inflate is what ensures none of them is null.
   */
  public FragmentOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoxImg,
      @NonNull LinearLayout llBox, @NonNull LayoutLockOfferBinding offerLocked,
      @NonNull ProgressBar offerPro, @NonNull RecyclerView offerRecycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBoxTime,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.ivBoxImg = ivBoxImg;
    this.llBox = llBox;
    this.offerLocked = offerLocked;
    this.offerPro = offerPro;
    this.offerRecycler = offerRecycler;
    this.smartRefresh = smartRefresh;
    this.tvBoxTime = tvBoxTime;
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
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the layout root, which the lookups and the later root
    // cast depend on. Attaching, if requested, happens on the next lines, and requires parent to
    // be non-null.
    View root = inflater.inflate(LayoutRes.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Sets id before each lookup, so when a lookup returns null, id already holds the ID the error
    // message will name.
    id = ViewIds.ivBoxImg;
    ImageView ivBoxImg = (ImageView) ViewFinder.findView(id, root);
    if (null != ivBoxImg) {
      id = ViewIds.llBox;
      LinearLayout llBox = (LinearLayout) ViewFinder.findView(id, root);
      if (null != llBox) {
        id = ViewIds.offerLocked;
        View offerLocked = ViewFinder.findView(id, root);
        if (null != offerLocked) {
          // The nested binding is created right after its root view is found. If a later lookup
          // such as offerPro fails, this object is dropped along with the rest.
          LayoutLockOfferBinding _offerLocked = LayoutLockOfferBinding.bind(offerLocked);
          id = ViewIds.offerPro;
          ProgressBar offerPro = (ProgressBar) ViewFinder.findView(id, root);
          if (null != offerPro) {
            id = ViewIds.offerRecycler;
            RecyclerView offerRecycler = (RecyclerView) ViewFinder.findView(id, root);
            if (null != offerRecycler) {
              id = ViewIds.smartRefresh;
              SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findView(id, root);
              if (null != smartRefresh) {
                id = ViewIds.tvBoxTime;
                TextView tvBoxTime = (TextView) ViewFinder.findView(id, root);
                if (null != tvBoxTime) {
                  id = ViewIds.viewSwitcher;
                  ViewSwitcher viewSwitcher = (ViewSwitcher) ViewFinder.findView(id, root);
                  if (null != viewSwitcher) {
                    // Reached only when all eight lookups are non-null; the layout root must be a
                    // RelativeLayout for this cast.
                    return new FragmentOfferBinding((RelativeLayout) root, ivBoxImg, llBox, _offerLocked, offerPro, offerRecycler, smartRefresh, tvBoxTime, viewSwitcher);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Maps the failing numeric ID to its resource name, for example the entry for tvBoxTime if
    // that was the first absent view, and throws with it. This keeps inflate from ever returning
    // null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
