/*
 * Sends every link opened inside a help popup WebView to an outside app as an ACTION_VIEW intent,
 * started from the activity held by the chrome client passed in, rather than loading it in the
 * popup.
 */
package com.zenlerix.mone.task.act;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class HelpPopupWebViewClient extends WebViewClient {

    final HelpWebChromeClient dialogCleaner;

    public HelpPopupWebViewClient(HelpWebChromeClient dialogCleaner) {
        this.dialogCleaner = dialogCleaner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            dialogCleaner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle this URL; ignore it.
        }
        // Returning true means the popup never loads the URL itself, even when no app could open
        // it and the link is simply dropped.
        return true;
    }

}
