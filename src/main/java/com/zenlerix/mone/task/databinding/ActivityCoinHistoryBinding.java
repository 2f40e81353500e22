/*
 * Binds the coin history screen's layout to typed fields. inflate builds the view tree, finds ten
 * child views by id and passes them with the root to the constructor, which stores each in a final
 * field for callers. The one-argument inflate calls the three-argument one with no parent. If any
 * child is not found, no binding is built and a NullPointerException naming that view's resource
 * is thrown instead. getRoot returns the root, which inflate casts to LinearLayout.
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
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityCoinHistoryBinding implements ViewBinding {
  /**
   * Set once by the constructor. inflate fills it with the inflated root, and getRoot returns it.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher coinHistory;

  @NonNull
  public final TextView historyEarn;

  @NonNull
  public final TextView historyWithdraw;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ViewSwitcher withdrawHistory;

  @NonNull
  public final RecyclerView withdrawRecycler;

  /**
   * Parameters are annotated non-null but not checked here; inflate is the path that proves each
   * view was found. Argument order must match the parameters exactly: the two ProgressBars and
   * three TextViews share types, so swapping them would still compile.
   */
  public ActivityCoinHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSwitcher coinHistory, @NonNull TextView historyEarn,
      @NonNull TextView historyWithdraw, @NonNull ImageView imageViewClose,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView10,
      @NonNull ViewSwitcher withdrawHistory, @NonNull RecyclerView withdrawRecycler) {
    this.rootView = rootView;
    this.coinHistory = coinHistory;
    this.historyEarn = historyEarn;
    this.historyWithdraw = historyWithdraw;
    this.imageViewClose = imageViewClose;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.withdrawHistory = withdrawHistory;
    this.withdrawRecycler = withdrawRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root unattached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be made for it. false stops the
    // inflater from attaching, so attaching happens at most once, below. attachToParent true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(LayoutRes.activity_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so that after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: each null result breaks past the return to the throw below, and reaching the
    // return means all ten views were found. Lookups run in field order, so when several views are
    // missing, the first in that order is reported.
    missingId: {
      id = ViewIds.coin_history;
      ViewSwitcher coinHistory = (ViewSwitcher) ViewFinder.findView(id, root);
      if (coinHistory == null) {
        break missingId;
      }

      id = ViewIds.history_earn;
      TextView historyEarn = (TextView) ViewFinder.findView(id, root);
      if (historyEarn == null) {
        break missingId;
      }

      id = ViewIds.history_withdraw;
      TextView historyWithdraw = (TextView) ViewFinder.findView(id, root);
      if (historyWithdraw == null) {
        break missingId;
      }

      id = ViewIds.imageViewClose;
      ImageView imageViewClose = (ImageView) ViewFinder.findView(id, root);
      if (imageViewClose == null) {
        break missingId;
      }

      id = ViewIds.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewFinder.findView(id, root);
      if (progressBar1 == null) {
        break missingId;
      }

      id = ViewIds.progressBar2;
      ProgressBar progressBar2 = (ProgressBar) ViewFinder.findView(id, root);
      if (progressBar2 == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(id, root);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.textView10;
      TextView textView10 = (TextView) ViewFinder.findView(id, root);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.withdraw_history;
      ViewSwitcher withdrawHistory = (ViewSwitcher) ViewFinder.findView(id, root);
      if (withdrawHistory == null) {
        break missingId;
      }

      id = ViewIds.withdrawRecycler;
      RecyclerView withdrawRecycler = (RecyclerView) ViewFinder.findView(id, root);
      if (withdrawRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCoinHistoryBinding((LinearLayout) root, coinHistory, historyEarn,
          historyWithdraw, imageViewClose, progressBar1, progressBar2, recyclerView, textView10,
          withdrawHistory, withdrawRecycler);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // historyEarn is missing, id is ViewIds.history_earn and the message names that resource. The
    // local missingId does not clash with the label of the same name, because Java keeps labels in
    // their own namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
