/*
 * Inflates the multi-event task layout and exposes its child views, including a RecyclerView and a
 * ProgressCountdownView, as final fields of one binding object. Inflate builds the view tree and
 * looks up each required child by resource id through ViewFinder in a fixed order. It calls the
 * constructor only when all of them were found; otherwise it throws a NullPointerException naming
 * the first missing id. Every field here is a direct view reference, and getRoot returns the
 * LinearLayout at the top of the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.widget.ProgressCountdownView;

public final class ActivityTaskMultieventBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; inflate casts the inflated root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLHelp;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clBottomLL;

  @NonNull
  public final ConstraintLayout contentTop;

  @NonNull
  public final CardView icon;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * Filled from the view whose id is ViewIds.multi_icon, so a missing-view message for this field
   * shows that resource name, not multiIcon.
   */
  @NonNull
  public final ImageView multiIcon;

  @NonNull
  public final RecyclerView multiRecycler;

  @NonNull
  public final ProgressCountdownView progressCountdownView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReward;

  /**
   * Assigns the views as given with no null check; only inflate ensures they were all found. Many
   * parameters share the type TextView or ImageView, so a call with arguments in the wrong order
   * still compiles.
   */
  public ActivityTaskMultieventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLHelp, @NonNull ImageView back,
      @NonNull ConstraintLayout clBottomLL, @NonNull ConstraintLayout contentTop,
      @NonNull CardView icon, @NonNull ImageView imageView3, @NonNull ImageView imgFaq,
      @NonNull LinearLayout llPlay, @NonNull ImageView multiIcon,
      @NonNull RecyclerView multiRecycler, @NonNull ProgressCountdownView progressCountdownView,
      @NonNull TextView tvCoin, @NonNull TextView tvEarn, @NonNull TextView tvEqual,
      @NonNull TextView tvMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.LLHelp = LLHelp;
    this.back = back;
    this.clBottomLL = clBottomLL;
    this.contentTop = contentTop;
    this.icon = icon;
    this.imageView3 = imageView3;
    this.imgFaq = imgFaq;
    this.llPlay = llPlay;
    this.multiIcon = multiIcon;
    this.multiRecycler = multiRecycler;
    this.progressCountdownView = progressCountdownView;
    this.tvCoin = tvCoin;
    this.tvEarn = tvEarn;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskMultieventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, and the caller is left to show or attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskMultieventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is left to the
    // addView below, which runs before the lookups, so a failed lookup leaves the root already
    // inside the parent.
    View root = inflater.inflate(LayoutRes.activity_task_multievent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child view is required; the first missing one ends in the exception below.
    int id;
    // Checks run in the listed order and the first null breaks out, so with several views missing
    // only the earliest is named. Because of the casts, a view of the wrong class under a listed
    // id fails with ClassCastException instead of the missing-view message.
    missingId: {
      id = ViewIds.LLHelp;
      LinearLayout LLHelp = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (LLHelp == null) {
        break missingId;
      }

      id = ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findChildViewById(id, root);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.clBottomLL;
      ConstraintLayout clBottomLL = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clBottomLL == null) {
        break missingId;
      }

      id = ViewIds.contentTop;
      ConstraintLayout contentTop = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (contentTop == null) {
        break missingId;
      }

      id = ViewIds.icon;
      CardView icon = (CardView) ViewFinder.findChildViewById(id, root);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgFaq;
      ImageView imgFaq = (ImageView) ViewFinder.findChildViewById(id, root);
      if (imgFaq == null) {
        break missingId;
      }

      id = ViewIds.llPlay;
      LinearLayout llPlay = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llPlay == null) {
        break missingId;
      }

      id = ViewIds.multi_icon;
      ImageView multiIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (multiIcon == null) {
        break missingId;
      }

      id = ViewIds.multiRecycler;
      RecyclerView multiRecycler = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (multiRecycler == null) {
        break missingId;
      }

      id = ViewIds.progressCountdownView;
      ProgressCountdownView progressCountdownView =
          (ProgressCountdownView) ViewFinder.findChildViewById(id, root);
      if (progressCountdownView == null) {
        break missingId;
      }

      id = ViewIds.tvCoin;
      TextView tvCoin = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvCoin == null) {
        break missingId;
      }

      id = ViewIds.tvEarn;
      TextView tvEarn = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvEarn == null) {
        break missingId;
      }

      id = ViewIds.tvEqual;
      TextView tvEqual = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvEqual == null) {
        break missingId;
      }

      id = ViewIds.tvMoney;
      TextView tvMoney = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvMoney == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTotalReward;
      TextView tvTotalReward = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvTotalReward == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast and the argument order
      // must both match the constructor exactly.
      return new ActivityTaskMultieventBinding((LinearLayout) root, LLHelp, back, clBottomLL,
          contentTop, icon, imageView3, imgFaq, llPlay, multiIcon, multiRecycler,
          progressCountdownView, tvCoin, tvEarn, tvEqual, tvMoney, tvTitle, tvTotalReward);
    }
    // getResourceName maps the saved integer id back to its resource name, so the message points
    // at the view by name rather than by number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
