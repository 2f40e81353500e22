/*
 * Chrome client for WebViewActivity that mirrors load progress in the activity's progress bar. It
 * answers new-window requests with a new WebView whose links go through PopupWebViewClient.
 */
package com.zenlerix.mone.task.act;

import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    public ProgressWebChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }


    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // This WebView is not put into any layout here; it only receives the new window's
        // navigation, which PopupWebViewClient sends out.
        WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new PopupWebViewClient(this));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        // Sending the message returns the new WebView to the page that asked for a window, and
        // true confirms that the request was handled.
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // At 100 the bar is hidden; any other value shows it at that level, e.g. 40 shows the bar
        // at 40.
        if (progress == 100) {
            WebViewActivity.getBinding(activity).progress.setVisibility(View.GONE);
        } else {
            WebViewActivity.getBinding(activity).progress.setVisibility(View.VISIBLE);
            WebViewActivity.getBinding(activity).progress.setProgress(progress);
        }


    }
}
