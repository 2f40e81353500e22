package com.zenlerix.mone.task.act;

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
        dialogCleaner.activity.startActivity(intent);
        return true;
    }

}
