/*
 * Binds the help screen's layout to typed fields. inflate creates the view tree, finds eight
 * required children under its root in a fixed order, and either builds the binding or throws
 * NullPointerException naming the first missing id. Once constructed, the binding only hands out
 * these references; getRoot returns the top LinearLayout for the caller to display.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. It must be a LinearLayout because inflate
   * casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView helpRecycler;

  @NonNull
  public final ViewSwitcher helpSwitcher;

  @NonNull
  public final ImageView ivCopyEmail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNeedMoreHelp;

  /**
   * Kept under the odd name mostPro, which is also the name of its id constant in ViewIds.
   */
  @NonNull
  public final ProgressBar mostPro;

  @NonNull
  public final TextView tvEmail;

  /**
   * Assigns the nine references unchanged. Apart from the root, several arguments share a type
   * (two ImageViews and two LinearLayouts), so a swapped argument still compiles; callers must
   * follow the declared order.
   */
  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView helpRecycler, @NonNull ViewSwitcher helpSwitcher,
      @NonNull ImageView ivCopyEmail, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llNeedMoreHelp, @NonNull ProgressBar mostPro,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.back = back;
    this.helpRecycler = helpRecycler;
    this.helpSwitcher = helpSwitcher;
    this.ivCopyEmail = ivCopyEmail;
    this.llEmail = llEmail;
    this.llNeedMoreHelp = llNeedMoreHelp;
    this.mostPro = mostPro;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // returned view is the layout's own root.
    View rootView = inflater.inflate(LayoutRes.activity_help, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(rootView);
    }
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order and id records the current one, so the break leaves with
    // the id of the first view that is absent.
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewFinder.findView(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.helpRecycler;
      RecyclerView helpRecycler = ViewFinder.findView(id, rootView);
      if (helpRecycler == null) {
        break missingId;
      }

      id = ViewIds.helpSwitcher;
      ViewSwitcher helpSwitcher = ViewFinder.findView(id, rootView);
      if (helpSwitcher == null) {
        break missingId;
      }

      id = ViewIds.ivCopyEmail;
      ImageView ivCopyEmail = ViewFinder.findView(id, rootView);
      if (ivCopyEmail == null) {
        break missingId;
      }

      id = ViewIds.llEmail;
      LinearLayout llEmail = ViewFinder.findView(id, rootView);
      if (llEmail == null) {
        break missingId;
      }

      id = ViewIds.llNeedMoreHelp;
      LinearLayout llNeedMoreHelp = ViewFinder.findView(id, rootView);
      if (llNeedMoreHelp == null) {
        break missingId;
      }

      id = ViewIds.mostPro;
      ProgressBar mostPro = ViewFinder.findView(id, rootView);
      if (mostPro == null) {
        break missingId;
      }

      id = ViewIds.tvEmail;
      TextView tvEmail = ViewFinder.findView(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityHelpBinding((LinearLayout) rootView, back, helpRecycler, helpSwitcher,
          ivCopyEmail, llEmail, llNeedMoreHelp, mostPro, tvEmail);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
