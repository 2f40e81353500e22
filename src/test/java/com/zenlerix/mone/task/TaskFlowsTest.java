package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import ads.AdLoader;
import app.res.ViewIds;
import com.zenlerix.mone.task.act.TaskCPLGameActivity;
import com.zenlerix.mone.task.act.WebViewActivity;
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity;
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity;
import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.PageApiLambda;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.tools.TaskNavigator;
import com.zenlerix.mone.task.tools.WebViewBridge;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TaskFlowsTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  @Test public void cplOfferStartsOpensTheGamesPageWatchesTheInstallAndShowsThePostbacksReward() {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(18, "com.example.dragonidle");
    ActivityController<TaskCPLActivity> screen = AppFlow.open(home, offer, TaskCPLActivity.class);
    TaskCPLActivity cpl = screen.get();
    ViewAnimator switcher = cpl.findViewById(ViewIds.viewSwitcher);
    AppFlow.await(() -> switcher.getDisplayedChild() == 1);
    assertEquals("Start earn", text(cpl, ViewIds.tvStepExplain));

    cpl.findViewById(ViewIds.bottomLL).performClick();
    // the server took the start: the game's store page opens and the install is watched
    AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(offer.getApp_url(), store.getDataString());
    install(offer.getPackage_name());
    ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
    Notification installed = shadowOf((NotificationManager) cpl.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
    assertEquals("install_watcher_channel", installed.getChannelId());
    assertEquals(TaskCPLActivity.class.getName(), shadowOf(installed.contentIntent).getSavedIntent().getComponent().getClassName());

    // the advertiser reports the first level; back on the screen the reward and the game id show
    backend.Backend.postback(10001, offer.getNo(), 51);
    screen.pause().resume();
    AppFlow.await(() -> "G10001".equals(text(cpl, ViewIds.tvId)));
    assertEquals("+300", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney)).getText().toString());
  }

  @Test public void h5GamePaysTheEventAWatchedVideoReachesAndNothingWithoutAnAd() {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(18, "h5");
    TaskCPLGameActivity game = AppFlow.open(home, offer, TaskCPLGameActivity.class).get();
    AppFlow.await(() -> ((ViewAnimator) game.findViewById(ViewIds.viewSwitcher)).getDisplayedChild() == 1);
    assertEquals(offer.getName(), text(game, ViewIds.tvTitle));

    game.findViewById(ViewIds.llPlay).performClick();
    WebViewActivity web = AppFlow.follow(game, WebViewActivity.class);
    ShadowWebView page = shadowOf((WebView) web.findViewById(ViewIds.webView));
    assertEquals(offer.getApp_url(), page.getLastLoadedUrl());
    WebViewBridge kkxjs = (WebViewBridge) page.getJavascriptInterface("kkxjs");

    // the bridge stays with the game's own site: a link to another site opens outside the page
    assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.findViewById(ViewIds.webView), link("https://ads.example/win")));
    assertEquals("https://ads.example/win", shadowOf(web).getNextStartedActivity().getDataString());
    assertEquals(offer.getApp_url(), page.getLastLoadedUrl());
    page.getWebViewClient().shouldOverrideUrlLoading(web.findViewById(ViewIds.webView), link("https://games.example/bubblepop/level2.html"));
    assertEquals("https://games.example/bubblepop/level2.html", page.getLastLoadedUrl());

    // the page asks for a rewarded video: with no ad the page hears so and nothing is reported
    kkxjs.showRewardAd();
    ShadowLooper.idleMainLooper();
    assertEquals("javascript:userReward({type:\"1\",status:\"-1\"})", page.getLastLoadedUrl());
    assertEquals(View.GONE, web.findViewById(ViewIds.llReciver).getVisibility());

    // a video watched to its reward counts: the first event ("Watch 1 video") is paid and shows on both screens
    AdLoader.fill = true;
    try {
      kkxjs.showRewardAd();
      AppFlow.await(() -> web.findViewById(ViewIds.llReciver).getVisibility() == View.VISIBLE);
    } finally {
      AdLoader.fill = false;
    }
    assertEquals("100", text(web, ViewIds.tvCoinReciver));
    assertEquals("+100", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney)).getText().toString());
  }

  @Test public void multiEventOfferStartsAndPaysTheInstallStepOnceTheAppIsInstalled() {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(22, null);
    ActivityController<TaskMultiEventActivity> screen = AppFlow.open(home, offer, TaskMultiEventActivity.class);
    TaskMultiEventActivity multi = screen.get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the screen loads the offer half a second after it shows
    AppFlow.await(() -> "Start earn".equals(text(multi, ViewIds.tvEarn)) && multi.findViewById(ViewIds.llPlay).hasOnClickListeners());
    // the user grants usage access in the settings
    shadowOf((AppOpsManager) multi.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), multi.getPackageName(), AppOpsManager.MODE_ALLOWED);

    multi.findViewById(ViewIds.llPlay).performClick();
    // the user installs the game; once the server took the start, the install watcher sees it and the screen reloads
    install(offer.getPackage_name());
    NotificationManager notes = (NotificationManager) multi.getSystemService(Context.NOTIFICATION_SERVICE);
    AppFlow.await(() -> !shadowOf(notes).getAllNotifications().isEmpty());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // the install step is reported and paid
    AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney) != null);
    assertEquals("+100", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney)).getText().toString());
    assertEquals(multi.getString(R.string.contiue), text(multi, ViewIds.tvEarn));
  }

  /** A link the user follows in the page. */
  private static WebResourceRequest link(String url) {
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
        (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : null);
  }

  /** The offer's app lands on the device with a launcher screen. */
  private static void install(String pkg) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    pm.installPackage(info);
    ComponentName main = new ComponentName(pkg, pkg + ".Main");
    pm.addActivityIfNotPresent(main);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(main, launcher);
  }

  private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
}
