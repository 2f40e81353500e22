/*
 * Continue-button handler for the certificate-error dialogs. It tells the SslErrorHandler to
 * proceed with the load and then dismisses the dialog stored on the owning activity. The kind
 * value set by the client that builds it chooses HelpWebViewActivity or WebViewActivity.
 */
package com.zenlerix.mone.task.act;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

public final class SslProceedListener implements DialogInterface.OnClickListener {

    public SslProceedListener(WebViewClient client, SslErrorHandler handler, int kind) {

        this.kind = kind;
        this.client = client;
        this.handler = handler;
    }

    public final WebViewClient client;

    public final SslErrorHandler handler;


    // 0: client is a HelpWebViewClient, otherwise a WebViewSslClient
    public final int kind;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HelpWebViewClient client = (HelpWebViewClient) this.client;
                this.handler.proceed();
                HelpWebViewActivity.getDialog(client.activity).dismiss();

                break;
            default:
                WebViewSslClient client1 = (WebViewSslClient) this.client;

                this.handler.proceed();
                WebViewActivity.getDialog(client1.activity).dismiss();

                break;
        }
    }

}
