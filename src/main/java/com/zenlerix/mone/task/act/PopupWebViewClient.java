/*
 * Link handler for windows opened by pages in WebViewActivity: every navigation is turned into an
 * ACTION_VIEW intent started from the chrome client's activity, so the popup itself shows no
 * content.
 */
package com.zenlerix.mone.task.act;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PopupWebViewClient extends WebViewClient {

    final ProgressWebChromeClient chromeClient;

    public PopupWebViewClient(ProgressWebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            chromeClient.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no installed app handles this link
        }
        // True is returned even when no app matched, so WebView never falls back to loading the
        // link.
        return true;
    }
}
