/*
 * Handles page navigation and certificate errors for the WebView shown by WebViewActivity. On a
 * certificate error it builds a dialog whose two buttons pass the pending SslErrorHandler to
 * listener classes, and stores that dialog on the activity before showing it. Links whose host
 * matches the host of the activity's "url" extra load in the same WebView; the rest go to another
 * app through an ACTION_VIEW intent.
 */
package com.zenlerix.mone.task.act;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewSslClient extends WebViewClient {

    final WebViewActivity activity;

    public WebViewSslClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog cannot be dismissed with back or an outside tap, so it only closes through
        // one of its two buttons, each of which holds the handler.
        builder.setCancelable(false);
        builder.setTitle("Warning");
        builder.setMessage("SSL Certificate error.");
        builder.setPositiveButton("continue", new SslProceedListener(this,handler,1));
        builder.setNegativeButton("cancel", new SslCancelListener(this,handler,view,1));
        // The dialog is stored on the activity through its static accessor and then read back from
        // there to show it.
        WebViewActivity.setDialog(activity, builder.create());
        WebViewActivity.getDialog(activity).show();

    }


    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // An empty URL skips both branches and leaves the decision to the default WebViewClient
        // behaviour.
        if (!TextUtils.isEmpty(url)) {
            // only the page's own site stays in the page, which holds the JavaScript bridge; other sites open outside
            if ((url.startsWith("https://") || url.startsWith("http://"))
                    && TextUtils.equals(request.getUrl().getHost(), Uri.parse(activity.getIntent().getStringExtra("url")).getHost())) {
                view.loadUrl(url);
                return true;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app handles this scheme
                }
                // This returns true even when no app is found, so the WebView never loads an
                // off-site link itself.
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
