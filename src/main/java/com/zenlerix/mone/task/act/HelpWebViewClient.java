/*
 * Handles navigation and certificate errors for the help screen. On a certificate error it shows a
 * dialog that Back cannot dismiss, whose continue and cancel buttons go to SslProceedListener and
 * SslCancelListener with kind 0. Links with an http or https prefix stay in the same WebView, and
 * any other scheme goes to an outside app. The dialog is stored on HelpWebViewActivity before it
 * is shown, because both listeners later fetch it from there to dismiss it.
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

public final class HelpWebViewClient extends WebViewClient {
    final HelpWebViewActivity activity;

    public HelpWebViewClient(HelpWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle("Warning");
        builder.setMessage("SSL Certificate error.");
        // Kind 0 makes each listener cast the client back to HelpWebViewClient and use
        // HelpWebViewActivity's stored dialog.
        builder.setPositiveButton("continue", new SslProceedListener(this, handler, 0));
        builder.setNegativeButton("cancel", new SslCancelListener(this, handler, view, 0));
        HelpWebViewActivity.setDialog(activity, builder.create());
        HelpWebViewActivity.getDialog(activity).show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (!TextUtils.isEmpty(url)) {
            // Only these exact prefixes count as web links; for example a mailto: URL takes this
            // branch and goes out as an intent.
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    this.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app handles this link
                }
                return true;
            } else {
                // Loading explicitly and returning true keeps the page in this WebView, under this
                // client.
                view.loadUrl(url);
                return true;
            }
        }

        // Reached only when the URL is empty.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
