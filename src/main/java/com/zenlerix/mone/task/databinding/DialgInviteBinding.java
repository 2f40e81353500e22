/*
 * Wraps the invite dialog's view tree in one holder with typed, non-null references to a close
 * image, five LinearLayout rows and a content text. Both inflate overloads build the dialg_invite
 * layout and pass its root to bind. bind looks up each child by id in a fixed order. It returns
 * the holder only when every lookup succeeds and otherwise throws naming the first id not found.
 * All fields are final, so the references stay tied to the one tree they were found in.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class DialgInviteBinding implements ViewBinding {
  /**
   * Exposed only as a plain View through getRoot; bind supplies it by casting the root it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llMessenger;

  @NonNull
  public final LinearLayout llTg;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views unchecked; bind calls this only after every lookup returned non-null.
   */
  public DialgInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llContent, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llMessenger, @NonNull LinearLayout llTg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llChange = llChange;
    this.llContent = llContent;
    this.llCopy = llCopy;
    this.llMessenger = llMessenger;
    this.llTg = llTg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is left detached, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialgInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. The attach is then
    // done below, so the value passed on is this layout's own root rather than the parent.
    View root = inflater.inflate(LayoutRes.dialg_invite, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls to the exception with id still holding the failed lookup.
    // For example, if llCopy is absent, the three lookups before it succeed and the message names
    // ViewIds.llCopy.
    missingId: {
      id = ViewIds.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChildView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.llChange;
      LinearLayout llChange = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llChange == null) {
        break missingId;
      }

      // The id is ll_content while the field is llContent, so a rename on either side must keep
      // the two matched.
      id = ViewIds.ll_content;
      LinearLayout llContent = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.llCopy;
      LinearLayout llCopy = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llCopy == null) {
        break missingId;
      }

      id = ViewIds.llMessenger;
      LinearLayout llMessenger = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llMessenger == null) {
        break missingId;
      }

      id = ViewIds.llTg;
      LinearLayout llTg = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llTg == null) {
        break missingId;
      }

      id = ViewIds.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of the wrong type
      // gives a ClassCastException instead of the missing-view error.
      return new DialgInviteBinding((LinearLayout) rootView, imgClose, llChange, llContent, llCopy,
          llMessenger, llTg, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
