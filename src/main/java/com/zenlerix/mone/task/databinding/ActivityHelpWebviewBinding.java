/*
 * Binds the web-based help page layout to typed fields. inflate loads the layout, resolves five
 * required child views under its RelativeLayout root, and either returns a binding holding them or
 * throws NullPointerException with the first missing id's resource name. getRoot exposes the root
 * for display.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlerix.mone.task.tools.ViewFinder;

public final class ActivityHelpWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same ViewIds.back constant as the help screen binding. Each lookup is given only this
   * binding's root, so the shared id does not mix views across screens.
   */
  @NonNull
  public final ImageView back;

  /**
   * A ProgressBar here, while the main screen binds the same ViewIds.progress constant to a
   * CircularProgressView. Types follow each layout, not the id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final WebView webView;

  public ActivityHelpWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlTop, @NonNull TextView webTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.progress = progress;
    this.rlTop = rlTop;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step when requested,
    // which then requires a non-null parent.
    View rootView = inflater.inflate(LayoutRes.activity_help_webview, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so breaking out reports the view that failed first in this
    // order.
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewFinder.findView(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBar progress = ViewFinder.findView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.rlTop;
      RelativeLayout rlTop = ViewFinder.findView(id, rootView);
      if (rlTop == null) {
        break missingId;
      }

      // The field is webTitle but the id constant is web_title; a search for the field's name
      // alone will not find its id.
      id = ViewIds.web_title;
      TextView webTitle = ViewFinder.findView(id, rootView);
      if (webTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewFinder.findView(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout.
      return new ActivityHelpWebviewBinding((RelativeLayout) rootView, back, progress, rlTop,
          webTitle, webView);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
