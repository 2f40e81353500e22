/*
 * Chrome client for the help page. It mirrors load progress in the activity's progress bar and
 * answers page requests for a new window with a fresh child WebView.
 */
package com.zenlerix.mone.task.act;

import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class HelpWebChromeClient extends WebChromeClient {
    final HelpWebViewActivity activity;

    public HelpWebChromeClient(HelpWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The child WebView goes back through the WebViewTransport in resultMsg, and sending the
        // message completes the request. Returning true tells WebView that a window was created.
        WebView childWebView = new WebView(view.getContext());
        childWebView.setWebViewClient(new HelpPopupWebViewClient(this));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(childWebView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar is hidden. Any lower value shows it and sets it, so 40 makes the bar
        // visible at 40.
        if (newProgress == 100) {
            HelpWebViewActivity.getBinding(this.activity).progress.setVisibility(View.GONE);
        } else {
            HelpWebViewActivity.getBinding(this.activity).progress.setVisibility(View.VISIBLE);
            HelpWebViewActivity.getBinding(this.activity).progress.setProgress(newProgress);
        }
    }
}
