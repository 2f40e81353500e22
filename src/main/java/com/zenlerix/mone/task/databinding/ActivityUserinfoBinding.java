/*
 * Binds the activity_userinfo layout, whose root is a LinearLayout, to twelve typed fields
 * resolved once during inflation. inflate inflates the tree, attaches it to a parent when asked,
 * then checks each required id in declaration order. The first id that yields no view ends the
 * process with an exception. Otherwise the constructor receives the root and every resolved child.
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

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityUserinfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final LinearLayout llHelp;

  public final LinearLayout llPrivacy;

  public final LinearLayout llSendFeedback;

  public final LinearLayout llUid;

  public final LinearLayout llVersion;

  public final ImageView meCopy;

  public final ImageView meHead;

  public final TextView tvNickname;

  public final TextView tvUID;

  public final TextView tvUnMsgNumber;

  public final TextView tvVersion;

  /**
   * Stores references only; no lookup or null check happens here, so inflate is what guarantees
   * the fields are non-null.
   */
  public ActivityUserinfoBinding(LinearLayout rootView, ImageView back,
      LinearLayout llHelp, LinearLayout llPrivacy,
      LinearLayout llSendFeedback, LinearLayout llUid,
      LinearLayout llVersion, ImageView meCopy, ImageView meHead,
      TextView tvNickname, TextView tvUID, TextView tvUnMsgNumber,
      TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.llHelp = llHelp;
    this.llPrivacy = llPrivacy;
    this.llSendFeedback = llSendFeedback;
    this.llUid = llUid;
    this.llVersion = llVersion;
    this.meCopy = meCopy;
    this.meHead = meHead;
    this.tvNickname = tvNickname;
    this.tvUID = tvUID;
    this.tvUnMsgNumber = tvUnMsgNumber;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same root as getRoot but typed as LinearLayout, sparing callers a cast.
   */
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws NullPointerException from addView
   * before any view is resolved.
   */
  public static ActivityUserinfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself instead of parent, which
    // the later cast to LinearLayout requires.
    View rootView = inflater.inflate(LayoutRes.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaking out of this label skips the return and leaves id set to the lookup that failed, so
    // exactly that id is reported and no later id is checked.
    missingId: {
      id = ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findChild(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.llHelp;
      LinearLayout llHelp = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llHelp == null) {
        break missingId;
      }

      id = ViewIds.llPrivacy;
      LinearLayout llPrivacy = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llPrivacy == null) {
        break missingId;
      }

      id = ViewIds.llSendFeedback;
      LinearLayout llSendFeedback = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llSendFeedback == null) {
        break missingId;
      }

      id = ViewIds.llUid;
      LinearLayout llUid = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llUid == null) {
        break missingId;
      }

      id = ViewIds.llVersion;
      LinearLayout llVersion = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llVersion == null) {
        break missingId;
      }

      // The id constant is ViewIds.me_copy while the field is meCopy; the two names are linked
      // only by this line, so renaming one does not rename the other.
      id = ViewIds.me_copy;
      ImageView meCopy = (ImageView) ViewFinder.findChild(id, rootView);
      if (meCopy == null) {
        break missingId;
      }

      id = ViewIds.me_head;
      ImageView meHead = (ImageView) ViewFinder.findChild(id, rootView);
      if (meHead == null) {
        break missingId;
      }

      id = ViewIds.tvNickname;
      TextView tvNickname = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNickname == null) {
        break missingId;
      }

      id = ViewIds.tvUID;
      TextView tvUID = (TextView) ViewFinder.findChild(id, rootView);
      if (tvUID == null) {
        break missingId;
      }

      id = ViewIds.tvUnMsgNumber;
      TextView tvUnMsgNumber = (TextView) ViewFinder.findChild(id, rootView);
      if (tvUnMsgNumber == null) {
        break missingId;
      }

      id = ViewIds.tvVersion;
      TextView tvVersion = (TextView) ViewFinder.findChild(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // All twelve children are non-null here; the root cast needs the layout's top element to be
      // a LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, back, llHelp, llPrivacy,
          llSendFeedback, llUid, llVersion, meCopy, meHead, tvNickname, tvUID, tvUnMsgNumber,
          tvVersion);
    }
    // Turns the failing id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
