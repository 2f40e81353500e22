/*
 * Binds not_callback_offer_layout, whose root is a RelativeLayout, to 27 typed final view fields.
 * Only inflate builds it. Unlike the smaller bindings here it has no bind method, so all 26 id
 * lookups run inline against the newly inflated root in field order. The first null result aborts
 * with a NullPointerException naming that id. The root is stored twice, as rootView and rlRoot,
 * and getRoot and getRootLayout both return it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class NotCallbackOfferLayoutBinding implements ViewBinding {
  /**
   * Same object as rlRoot; the inflated root is cast once and passed to both constructor
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar earnPro;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivtag1;

  @NonNull
  public final ImageView ivtag2;

  @NonNull
  public final ImageView ivtag3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * llTag and llTag1 to llTag3 are each a required lookup, so a layout missing any one of them
   * makes inflate throw.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView offerMon;

  @NonNull
  public final TextView offerReward;

  @NonNull
  public final TextView offerTitle;

  /**
   * Not found by id: it is the inflated root cast to RelativeLayout, so it never differs from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTx;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView tx1Img;

  @NonNull
  public final ImageView tx2Img;

  @NonNull
  public final ImageView tx3Img;

  @NonNull
  public static NotCallbackOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotCallbackOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens below under attachToParent, and a true flag
    // with a null parent throws at addView. Because attaching comes before the lookups, a failed
    // lookup leaves the root already added to parent.
    View root = inflater.inflate(LayoutRes.not_callback_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The first missing view breaks out and is reported below.
    int id;
    missingId: {
      // Each step stores the id before searching, so on break id names the view that was missing.
      // For example, if ivtag2 is absent, earnPro through ivtag1 have passed and id still holds
      // ViewIds.ivtag2 for the message.
      id = ViewIds.earnPro;
      ProgressBar earnPro = (ProgressBar) ViewFinder.findChildViewById(id, root);
      if (earnPro == null) {
        break missingId;
      }

      id = ViewIds.flPlay;
      FrameLayout flPlay = (FrameLayout) ViewFinder.findChildViewById(id, root);
      if (flPlay == null) {
        break missingId;
      }

      id = ViewIds.ivtag1;
      ImageView ivtag1 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivtag1 == null) {
        break missingId;
      }

      id = ViewIds.ivtag2;
      ImageView ivtag2 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivtag2 == null) {
        break missingId;
      }

      id = ViewIds.ivtag3;
      ImageView ivtag3 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivtag3 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ViewIds.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llInfo == null) {
        break missingId;
      }

      id = ViewIds.llTag;
      LinearLayout llTag = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTag == null) {
        break missingId;
      }

      id = ViewIds.llTag1;
      LinearLayout llTag1 = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTag1 == null) {
        break missingId;
      }

      id = ViewIds.llTag2;
      LinearLayout llTag2 = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTag2 == null) {
        break missingId;
      }

      id = ViewIds.llTag3;
      LinearLayout llTag3 = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTag3 == null) {
        break missingId;
      }

      id = ViewIds.llTime;
      LinearLayout llTime = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llTime == null) {
        break missingId;
      }

      id = ViewIds.offerIcon;
      ImageView offerIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (offerIcon == null) {
        break missingId;
      }

      id = ViewIds.offerMon;
      TextView offerMon = (TextView) ViewFinder.findChildViewById(id, root);
      if (offerMon == null) {
        break missingId;
      }

      id = ViewIds.offerReward;
      TextView offerReward = (TextView) ViewFinder.findChildViewById(id, root);
      if (offerReward == null) {
        break missingId;
      }

      id = ViewIds.offerTitle;
      TextView offerTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (offerTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, and only after the first sixteen lookups pass; a
      // root of another type throws ClassCastException here instead of the missing-view
      // NullPointerException.
      RelativeLayout rlRoot = (RelativeLayout) root;

      // This lookup, task_num and tx1_img to tx3_img use the snake_case ids as named in ViewIds,
      // while the matching fields are camelCase.
      id = ViewIds.rl_tx;
      RelativeLayout rlTx = (RelativeLayout) ViewFinder.findChildViewById(id, root);
      if (rlTx == null) {
        break missingId;
      }

      id = ViewIds.task_num;
      TextView taskNum = (TextView) ViewFinder.findChildViewById(id, root);
      if (taskNum == null) {
        break missingId;
      }

      id = ViewIds.tvEarn;
      TextView tvEarn = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvEarn == null) {
        break missingId;
      }

      id = ViewIds.tvTag1;
      TextView tvTag1 = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTag1 == null) {
        break missingId;
      }

      id = ViewIds.tvTag2;
      TextView tvTag2 = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTag2 == null) {
        break missingId;
      }

      id = ViewIds.tvTag3;
      TextView tvTag3 = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTag3 == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.tx1_img;
      ImageView tx1Img = (ImageView) ViewFinder.findChildViewById(id, root);
      if (tx1Img == null) {
        break missingId;
      }

      id = ViewIds.tx2_img;
      ImageView tx2Img = (ImageView) ViewFinder.findChildViewById(id, root);
      if (tx2Img == null) {
        break missingId;
      }

      id = ViewIds.tx3_img;
      ImageView tx3Img = (ImageView) ViewFinder.findChildViewById(id, root);
      if (tx3Img == null) {
        break missingId;
      }

      // rlRoot fills both the rootView and rlRoot parameters. The arguments must match the
      // constructor's parameter order exactly, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new NotCallbackOfferLayoutBinding(rlRoot, earnPro, flPlay, ivtag1,
          ivtag2, ivtag3, linearLayout3, llInfo, llTag, llTag1, llTag2, llTag3, llTime, offerIcon,
          offerMon, offerReward, offerTitle, rlRoot, rlTx, taskNum, tvEarn, tvTag1, tvTag2, tvTag3,
          tvTime, tx1Img, tx2Img, tx3Img);
    }
    // getResourceName gives the full package:type/entry name of the id held at the break, so the
    // message shows which view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public NotCallbackOfferLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar earnPro, @NonNull FrameLayout flPlay, @NonNull ImageView ivtag1,
      @NonNull ImageView ivtag2, @NonNull ImageView ivtag3, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTag, @NonNull LinearLayout llTag1,
      @NonNull LinearLayout llTag2, @NonNull LinearLayout llTag3, @NonNull LinearLayout llTime,
      @NonNull ImageView offerIcon, @NonNull TextView offerMon, @NonNull TextView offerReward,
      @NonNull TextView offerTitle, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTx,
      @NonNull TextView taskNum, @NonNull TextView tvEarn, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTime,
      @NonNull ImageView tx1Img, @NonNull ImageView tx2Img, @NonNull ImageView tx3Img) {
    this.rootView = rootView;
    this.earnPro = earnPro;
    this.flPlay = flPlay;
    this.ivtag1 = ivtag1;
    this.ivtag2 = ivtag2;
    this.ivtag3 = ivtag3;
    this.linearLayout3 = linearLayout3;
    this.llInfo = llInfo;
    this.llTag = llTag;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTime = llTime;
    this.offerIcon = offerIcon;
    this.offerMon = offerMon;
    this.offerReward = offerReward;
    this.offerTitle = offerTitle;
    this.rlRoot = rlRoot;
    this.rlTx = rlTx;
    this.taskNum = taskNum;
    this.tvEarn = tvEarn;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
    this.tx1Img = tx1Img;
    this.tx2Img = tx2Img;
    this.tx3Img = tx3Img;
  }

  /**
   * Returns the same object as getRoot, typed as RelativeLayout so callers can use RelativeLayout
   * methods without casting.
   */
  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Required by ViewBinding; returns the RelativeLayout root as a plain View.
    return rootView;
  }
}
