/*
 * Shows a web page in a WebView that is set up from intent extras (title, url, JavaScript bridge
 * name, target coin), and shows reward banners driven by EventBus events. onCreate reads the
 * extras, configures the view and settings, attaches the optional bridge and clients, then loads
 * the url. The subscriber methods update the banner views on the main thread. Back navigation
 * walks the WebView history before finishing. onDestroy cancels the "cpl_game" polling entry in
 * the shared PollingManager.
 */
package com.zenlerix.mone.task.act;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;

import app.callbacks.ClickDispatcher;

import com.zenlerix.mone.task.base.BaseActivity;
import com.zenlerix.mone.task.bean.CplComplete;
import com.zenlerix.mone.task.bean.CplGameTarget;
import com.zenlerix.mone.task.bean.CplWatchVideoComplete;
import com.zenlerix.mone.task.bean.OfferCplDetailsBean;
import com.zenlerix.mone.task.databinding.ActivityWebviewBinding;
import com.zenlerix.mone.task.tools.ViewFinder;
import com.zenlerix.mone.task.tools.WebViewBridge;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import polling.PollingManager;

public class WebViewActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    private ActivityWebviewBinding binding;
    private AlertDialog dialog;
    private String jsName;
    private String title;
    private String url;
    private int targetCoin = 0;

    /**
     * Only positive rewards show the banner. The reward is written into tvCoinReciver, and the
     * banner is hidden 2000 ms later through hideReceiverView. For example, a reward of 50 shows
     * "50" for two seconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final OfferCplDetailsBean event) {
        if (event != null && event.getTask_reward() > 0) {
            ViewFinder.log("Web页面收到奖励到账，显示顶部View,reward = " + event.getTask_reward());
            binding.llReciver.setVisibility(View.VISIBLE);
            binding.tvCoinReciver.setText(String.valueOf(event.getTask_reward()));
            binding.llReciver.postDelayed(() -> hideReceiverView(this), 2000L);
        }
    }

    /**
     * Any target reward replaces the earlier value and makes tvTargetCoin visible, even if
     * onCreate hid it because the extra was 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CplGameTarget event) {
        ViewFinder.log("Web页面收到奖励到账，显示顶部 下一步奖励= " + event.getTargetReward());
        binding.tvTargetCoin.setText(String.valueOf(event.getTargetReward()));
        binding.tvTargetCoin.setVisibility(View.VISIBLE);
    }

    /**
     * Re-posts completion as a CplComplete on the default bus, so other subscribers see it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CplWatchVideoComplete event) {
        EventBus.getDefault().post(new CplComplete());
    }

    /**
     * These static helpers let code outside the instance hide the banner and read or replace the
     * private binding and dialog fields.
     */
    public static void hideReceiverView(WebViewActivity activity) {
        activity.binding.llReciver.setVisibility(View.GONE);
    }

    public static ActivityWebviewBinding getBinding(WebViewActivity activity) {
        return activity.binding;
    }

    public static AlertDialog getDialog(WebViewActivity activity) {
        return activity.dialog;
    }

    public static void setDialog(WebViewActivity activity, AlertDialog alertDialog) {
        activity.dialog = alertDialog;
    }

    /**
     * Pages in the WebView history are popped first; the activity finishes only when there is no
     * page to go back to.
     */
    @Override
    public final void onBackPressed() {
        if (this.binding.webView.canGoBack()) {
            this.binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        this.title = getIntent().getStringExtra("title");
        this.url = getIntent().getStringExtra("url");
        this.jsName = getIntent().getStringExtra("jsName");
        // A missing extra gives 0, which keeps tvTargetCoin hidden on the next lines.
        this.targetCoin = getIntent().getIntExtra("targetCoin", 0);
        this.binding.webTitle.setText(this.title);
        if (this.targetCoin > 0) {
            this.binding.tvTargetCoin.setText(String.valueOf(this.targetCoin));
        }
        this.binding.tvTargetCoin.setVisibility(this.targetCoin > 0 ? View.VISIBLE : View.GONE);
        this.binding.back.setOnClickListener(new ClickDispatcher(this, 16));
        // 2 is View.OVER_SCROLL_NEVER, which turns off the overscroll glow.
        this.binding.webView.setOverScrollMode(2);
        WebSettings webSettings = this.binding.webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, so the cache is used according to the HTTP headers.
        webSettings.setCacheMode(-1);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // The bridge is exposed to page scripts under jsName as a global object, and only when a
        // name was passed.
        if (!TextUtils.isEmpty(this.jsName)) {
            this.binding.webView.addJavascriptInterface(new WebViewBridge(this, this.binding.webView), this.jsName);
        }
        this.binding.webView.setWebViewClient(new WebViewSslClient(this));
        this.binding.webView.setWebChromeClient(new ProgressWebChromeClient(this));
        if (TextUtils.isEmpty(this.url)) {
            finish();
        }
        this.binding.webView.loadUrl(this.url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PollingManager manager;
        // The singleton is created lazily under the class lock, so every caller shares the same
        // instance and its maps.
        synchronized (PollingManager.class) {
            if (PollingManager.instance == null) {
                PollingManager.instance = new PollingManager(0);
            }
            manager = PollingManager.instance;
        }
        // 取消 cpl_game 轮询任务
        Runnable runnable = (Runnable) ((HashMap) manager.runnables).remove("cpl_game");
        // The Runnable is taken out of runnables first, so it can be unscheduled from the handler.
        // Then the "cpl_game" task entry is dropped, so nothing reschedules it after this screen
        // is gone.
        if (runnable != null) {
            ((Handler) manager.handler).removeCallbacks(runnable);
        }
        ((HashMap) manager.tasks).remove("cpl_game");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Action 0 is ACTION_DOWN, so the key is handled once per press. After goBack it returns
        // false. With no history it calls finish and still passes the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 0) {
            if (this.binding.webView.canGoBack()) {
                this.binding.webView.goBack();
                return false;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
