/*
 * Wraps the activity_webview layout, rooted in a RelativeLayout, in a binding with eight public
 * fields, including a WebView, a ProgressBar and title and coin text views. These fields are
 * resolved once at inflation. The two-argument inflate resolves each id in turn. It either
 * constructs the binding with every view or throws, naming the first id that was not found.
 */
package com.zenlerix.mone.task.databinding;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;
import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityWebviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView back;

  public final LinearLayout llReciver;

  public final ProgressBar progress;

  public final RelativeLayout rlTop;

  public final TextView tvCoinReciver;

  public final TextView tvTargetCoin;

  public final TextView webTitle;

  public final WebView webView;

  public ActivityWebviewBinding(RelativeLayout rootView, ImageView back,
      LinearLayout llReciver, ProgressBar progress,
      RelativeLayout rlTop, TextView tvCoinReciver,
      TextView tvTargetCoin, TextView webTitle, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.llReciver = llReciver;
    this.progress = progress;
    this.rlTop = rlTop;
    this.tvCoinReciver = tvCoinReciver;
    this.tvTargetCoin = tvTargetCoin;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  /**
   * Same reference as getRoot, returned as RelativeLayout so callers need no cast.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call yields the layout's own root and a given parent
    // only supplies layout parameters. When requested, attaching is done separately by addView
    // below, which requires a non-null parent.
    View rootView = inflater.inflate(LayoutRes.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Any break leaves the block with id still set to the lookup that failed; a missing webView,
    // for instance, reports ViewIds.webView.
    missingId: {
      id = ViewIds.back;
      ImageView back = (ImageView) ViewFinder.findChild(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.llReciver;
      LinearLayout llReciver = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (llReciver == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findChild(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.rlTop;
      RelativeLayout rlTop = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      id = ViewIds.tvCoinReciver;
      TextView tvCoinReciver = (TextView) ViewFinder.findChild(id, rootView);
      if (tvCoinReciver == null) {
        break missingId;
      }

      id = ViewIds.tvTargetCoin;
      TextView tvTargetCoin = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTargetCoin == null) {
        break missingId;
      }

      // The id is named web_title while the field is webTitle; only this line ties the two
      // together.
      id = ViewIds.web_title;
      TextView webTitle = (TextView) ViewFinder.findChild(id, rootView);
      if (webTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = (WebView) ViewFinder.findChild(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a RelativeLayout at the
      // top of the layout.
      return new ActivityWebviewBinding((RelativeLayout) rootView, back, llReciver, progress, rlTop,
          tvCoinReciver, tvTargetCoin, webTitle, webView);
    }
    // If the id is not a known resource, getResourceName throws Resources.NotFoundException before
    // the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
