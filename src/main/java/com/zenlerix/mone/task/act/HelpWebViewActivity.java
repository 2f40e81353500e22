/*
 * Shows help text in a WebView. The title and HTML body come from the intent extras "title" and
 * "content". The body is wrapped in a small styled HTML page and loaded with no base URL.
 * HelpWebChromeClient handles progress and new windows, and HelpWebViewClient receives page
 * events. Static accessors let other classes reach the private binding and dialog fields.
 */
package com.zenlerix.mone.task.act;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.callbacks.ClickDispatcher;

import com.zenlerix.mone.task.base.BaseActivity;
import com.zenlerix.mone.task.databinding.ActivityHelpWebviewBinding;

public class HelpWebViewActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreate; getBinding returns null before that.
     */
    private ActivityHelpWebviewBinding binding;
    private String content;
    private AlertDialog dialog;
    private String title;

    /**
     * HelpWebChromeClient uses this to reach the progress bar. It is valid only after onCreate has
     * set the binding.
     */
    public static ActivityHelpWebviewBinding getBinding(HelpWebViewActivity activity) {
        return activity.binding;
    }

    public static AlertDialog getDialog(HelpWebViewActivity activity) {
        return activity.dialog;
    }

    public static void setDialog(HelpWebViewActivity activity, AlertDialog alertDialog) {
        activity.dialog = alertDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpWebviewBinding inflate = ActivityHelpWebviewBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.title = getIntent().getStringExtra("title");
        this.content = getIntent().getStringExtra("content");
        this.binding.webTitle.setText(this.title);
        this.binding.back.setOnClickListener(new ClickDispatcher(this, 15));
        // 2 is View.OVER_SCROLL_NEVER, so no overscroll effect is drawn.
        this.binding.webView.setOverScrollMode(2);
        WebSettings webSettings = this.binding.webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        webSettings.setCacheMode(-1);
        webSettings.setDomStorageEnabled(true);
        // 0 is MIXED_CONTENT_ALWAYS_ALLOW, so http resources may load inside https content.
        webSettings.setMixedContentMode(0);
        this.binding.webView.setWebViewClient(new HelpWebViewClient(this));
        this.binding.webView.setWebChromeClient(new HelpWebChromeClient(this));
        // When the content extra is null or empty, nothing is loaded and the WebView stays blank.
        // The style caps images at the page width and sets a large body font. The content is
        // inserted as raw HTML.
        if (!TextUtils.isEmpty(this.content)) {
            String htmlContent = "<html><head><style>img {max-width: 100%; width: auto; height: auto;}body {font-size: 46px; padding: 5; margin: 10;}</style></head><body>" + this.content + "</body></html>";
            // With a null base URL the WebView uses about:blank as the origin for this data.
            this.binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        }
    }
}
