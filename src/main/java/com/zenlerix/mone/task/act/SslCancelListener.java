/*
 * Cancel-button handler for the certificate-error dialogs built by HelpWebViewClient and
 * WebViewSslClient. It cancels the pending load, loads a javascript: URL into the view, and
 * dismisses the dialog stored on the matching activity.
 */
package com.zenlerix.mone.task.act;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslCancelListener implements DialogInterface.OnClickListener {

    public SslCancelListener(WebViewClient client, SslErrorHandler handler, WebView view, int kind) {

        this.kind = kind;
        this.client = client;
        this.handler = handler;
        this.view = view;
    }

    public final WebViewClient client;
    public final SslErrorHandler handler;

    public final WebView view;


    // 0: client is a HelpWebViewClient, otherwise a WebViewSslClient
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HelpWebViewClient client = (HelpWebViewClient) this.client;
                // The handler is answered first, and only then is the dialog dismissed.
                this.handler.cancel();
                this.view.loadUrl("javascript:document.body.innerHtml=\" \"");
                HelpWebViewActivity.getDialog(client.activity).dismiss();
                break;
            default:
                WebViewSslClient client1 = (WebViewSslClient) this.client;
                this.handler.cancel();
                this.view.loadUrl("javascript:document.body.innerHtml=\" \"");
                WebViewActivity.getDialog(client1.activity).dismiss();
                break;
        }

    }

}
