package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.dispatch2.DispatchRunnable;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;
import com.zenlerix.mone.task.act.CountdownTextRunnable;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity;
import com.zenlerix.mone.task.bean.AppInstall;
import com.zenlerix.mone.task.bean.NotificationPersistentEvent;
import com.zenlerix.mone.task.push.AppFirebaseMessagingService;
import com.zenlerix.mone.task.service.NotificationPersistentService;
import com.zenlerix.mone.task.socket.SocketBean;
import com.zenlerix.mone.task.dialog.SmallCashoutDialog;
import com.zenlerix.mone.task.socket.SocketClient;
import com.zenlerix.mone.task.track.InstallNotificationReceiver;
import com.zenlerix.mone.task.track.InstallWatcher;
import com.zenlerix.mone.task.track.WatcherBean;
import android.widget.TextView;
import app.res.ViewIds;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  /** What the app posts on its EventBus, as the screens that subscribe would get it. */
  private final List<Object> posted = new ArrayList<>();

  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    EventBus.getDefault().register(this);
  }

  @After public void close() {
    EventBus.getDefault().unregister(this);
    if (SocketClient.getClient() != null) SocketClient.getClient().close();
  }

  @Subscribe public void onEvent(Object event) {
    posted.add(event);
  }

  @Test public void pushMessagePostsNotificationThatOpensMainWithItsCashOut() {
    AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
    Bundle message = new Bundle();
    message.putString("gcm.notification.title", "Cash out paid");
    message.putString("gcm.notification.body", "Your $1.00 is on its way");
    message.putString("uwid", "7");
    service.onMessageReceived(new RemoteMessage(message));

    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Cash out paid", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Your $1.00 is on its way", shown.extras.getString(Notification.EXTRA_TEXT));
    assertEquals("fcm_default_channel", shown.getChannelId());
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    assertTrue(open.getBooleanExtra("from_fcm", false));
    assertEquals("7", open.getStringExtra("uwid"));
  }

  @Test public void pushWithoutTextOrWithNotificationsOffShowsNothing() {
    AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
    Bundle dataOnly = new Bundle();
    dataOnly.putString("uwid", "7");
    service.onMessageReceived(new RemoteMessage(dataOnly));
    Bundle content = new Bundle();
    content.putString("content", "A new offer is waiting");
    shadowOf(notifications).setNotificationsEnabled(false);
    service.onMessageReceived(new RemoteMessage(content));
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    // with notifications on, a data message's content is the text and the app name the title
    shadowOf(notifications).setNotificationsEnabled(true);
    service.onMessageReceived(new RemoteMessage(content));
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("A new offer is waiting", shown.extras.getString(Notification.EXTRA_TEXT));
  }

  @Test public void newPushTokenIsKept() {
    Robolectric.buildService(AppFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
    assertEquals("fcm-token-1", MMKV.defaultMMKV().getString("fcm_token", ""));
  }

  @Test public void persistentNotificationStartsUpdatesOnItsEventAndStops() {
    // MainActivity's start: ContextCompat.startForegroundService with the redeem and tokens texts
    Intent start = new Intent(app, NotificationPersistentService.class).putExtra("redeem", "$1.50").putExtra("tokens", "1500");
    ServiceController<NotificationPersistentService> controller = Robolectric.buildService(NotificationPersistentService.class, start).create().startCommand(0, 1);
    assertTrue(NotificationPersistentService.isRunning);
    Notification first = shadowOf(controller.get()).getLastForegroundNotification();
    assertEquals(persistentText("$1.50", "1500"), first.extras.getString(Notification.EXTRA_TEXT));
    assertTrue((first.flags & Notification.FLAG_ONGOING_EVENT) != 0);

    EventBus.getDefault().post(new NotificationPersistentEvent("$1.80", "1800"));
    Notification updated = shadowOf(notifications).getNotification(129);
    assertEquals(persistentText("$1.80", "1800"), updated.extras.getString(Notification.EXTRA_TEXT));
    assertEquals(MainActivity.class.getName(), shadowOf(updated.contentIntent).getSavedIntent().getComponent().getClassName());
    // the same tokens again change nothing
    EventBus.getDefault().post(new NotificationPersistentEvent("$9.99", "1800"));
    assertEquals(persistentText("$1.80", "1800"), shadowOf(notifications).getNotification(129).extras.getString(Notification.EXTRA_TEXT));

    controller.destroy();
    assertFalse(NotificationPersistentService.isRunning);
    EventBus.getDefault().post(new NotificationPersistentEvent("$2.00", "2000"));
    Notification after = shadowOf(notifications).getNotification(129);
    assertTrue(after == null || !after.extras.getString(Notification.EXTRA_TEXT).contains("2000"));
  }

  @Test public void websocketSmallCashOutShowsItsDialogOnMainAndTaskRecallReachesTheScreens() {
    SocketClient.setUri(URI.create(System.getProperty("mone.socket.url")));
    AppFlow.openMain("tok-alice");
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // Main connects a second after it starts
    AppFlow.await(() -> backend.Backend.push(10001, "{\"type\":15,\"code\":1,\"coins\":\"100\",\"uwId\":\"31\",\"crash\":0.5,\"symbol\":\"$\",\"task_type\":0}") > 0);
    AppFlow.await(() -> SmallCashoutDialog.Companion.getDialog() != null && SmallCashoutDialog.Companion.getDialog().isShow());
    assertEquals("$0.5", ((TextView) SmallCashoutDialog.Companion.getDialog().findViewById(ViewIds.tvMoney)).getText().toString());
    backend.Backend.push(10001, "{\"type\":131,\"reward\":300,\"reward_money\":\"$0.30\",\"no\":\"OF1001\",\"name\":\"Game\",\"icon\":\"\",\"time_minute\":\"5\",\"task_type\":10}");
    SocketBean.TaskInterrupted recall = awaitPosted(SocketBean.TaskInterrupted.class);
    assertEquals("OF1001", recall.getNo());
    assertEquals(10, recall.getTask_type());
  }

  @Test public void websocketIncomeGoesToAdjustAndFirebase() {
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
    analytics.loggedEvents.clear();
    Adjust.trackedEvents.clear();
    connect("tok-alice", 10001, "{\"type\":105,\"code\":1,\"task_currency\":\"0.25\"}");
    AdjustEvent task = awaitAdjust("u7oavb");
    assertEquals(0.25, task.revenue, 0.0001);
    assertEquals("USD", task.currency);
    backend.Backend.push(10001, "{\"type\":132,\"code\":1,\"task_currency\":\"0.05\"}");
    assertEquals(0.05, awaitAdjust("1wxm9g").revenue, 0.0001);
    backend.Backend.push(10001, "{\"type\":133,\"code\":1,\"task_currency\":\"1.00\"}");
    assertEquals(1.0, awaitAdjust("ADJUST_EVENT_TOKEN").revenue, 0.0001);
    List<String> names = new ArrayList<>();
    for (FirebaseAnalytics.LoggedEvent e : new ArrayList<>(analytics.loggedEvents)) names.add(e.name + "=" + e.params.getString("income"));
    assertTrue(names.toString(), names.containsAll(List.of("task_income=0.25", "refer_income=0.05", "Cashout_expense=1.00")));
  }

  @Test public void websocketReferRewardBecomesItsCoinNotificationEvent() {
    connect("tok-alice", 10001, "{\"type\":100,\"code\":1,\"reward\":30}");
    assertEquals(Integer.valueOf(30), awaitPosted(com.zenlerix.mone.task.bean.ReferRewardNotification.class).getReward());
  }

  @Test public void lostSocketIsReconnectedByItsTimer() {
    connect("tok-alice", 10001, "{\"type\":-99,\"code\":1}");
    SocketClient.getClient().close();
    AppFlow.await(() -> SocketClient.getClient() == null);
    // the timer ticks every 10 s and reconnects once the countdown from the last message has run out
    Looper timer = null;
    for (Looper l : ShadowLooper.getAllLoopers()) if (l.getThread().getName().equals("xxx")) timer = l;
    for (int i = 0; i < 4; i++) {
      ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
      shadowOf(timer).idle();
    }
    AppFlow.await(() -> backend.Backend.push(10001, "{\"type\":15,\"code\":1,\"coins\":\"1\",\"uwId\":\"2\",\"crash\":0.1,\"symbol\":\"$\",\"task_type\":0}") > 0);
    assertEquals("2", awaitPosted(SocketBean.SmallCashout.class).getUwId());
  }

  @Test public void installReferrerIsReportedWithTheAttributionOnce() {
    ((TaskApp) app).setToken("tok-alice");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
    Bundle details = new Bundle();
    details.putString("install_referrer", "utm_source=invite&code=ALICE1");
    FakeReferrerClient client = new FakeReferrerClient(new ReferrerDetails(details));
    // what MainActivity runs on its background executor
    new CountdownTextRunnable(main, client, 6).run();
    AppFlow.await(() -> MMKV.defaultMMKV().getBoolean("MAKE_INSTALL_REFERRER", false));
    assertTrue(client.ended);
  }

  @Test public void heartbeatsGoOutOneByOneThreeSecondsApart() {
    ((TaskApp) app).setToken("tok-alice");
    // the logged-in home screen starts them as it is created
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertTrue(backend.Backend.events(10001).isEmpty());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AppFlow.await(() -> backend.Backend.events(10001).size() == 1);
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    AppFlow.await(() -> backend.Backend.events(10001).size() == 2);
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    AppFlow.await(() -> backend.Backend.events(10001).size() == 3);
    assertEquals(List.of("verify_one_heart", "verify_two_heart", "verify_three_heart"), backend.Backend.events(10001));
    main.destroy();
  }

  @Test public void installedAppPostsTheNotificationThatOpensItsTask() {
    InstallWatcher.Companion.getInstance().addWatch(new WatcherBean("com.game.fun", "OF1001", 50, 10, "Fun Game", ""));
    ShadowLooper.idleMainLooper();
    assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    // the offer's app is installed; the next poll (10 s) sees it
    ComponentName launcher = new ComponentName("com.game.fun", "com.game.fun.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("install_watcher_channel", shown.getChannelId());
    assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("App installed: com.game.fun"));
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(TaskApiActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("OF1001", open.getStringExtra("no"));
    assertEquals("OF1001", awaitPosted(AppInstall.class).getNo());
  }

  @Test public void installNotificationReceiverOpensTheTaskOnlyForAValidTask() {
    InstallNotificationReceiver receiver = new InstallNotificationReceiver();
    receiver.onReceive(app, new Intent().putExtra("no", "").putExtra("type", 10));
    assertNull(shadowOf(app).getNextStartedActivity());
    receiver.onReceive(app, new Intent().putExtra("package_name", "com.game.fun").putExtra("no", "OF1001").putExtra("type", 10)
        .putExtra("name", "Fun Game").putExtra("icon", "").putExtra("step_reward", 50));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(TaskApiActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("OF1001", started.getStringExtra("no"));
    assertEquals(50, started.getIntExtra("reward", 0));
  }

  private String persistentText(String redeem, String tokens) {
    return app.getString(R.string.redeem) + redeem + " | " + app.getString(R.string.tokens) + tokens;
  }

  /** Connects as MainActivity does (DispatchRunnable(13) a second after it starts) and sends [first] once the user's connection is up. */
  private void connect(String token, int uid, String first) {
    ((TaskApp) app).setToken(token);
    // each test has a fresh backend; the app reads the socket address once per process
    SocketClient.setUri(URI.create(System.getProperty("mone.socket.url")));
    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(13), 1000L);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AppFlow.await(() -> backend.Backend.push(uid, first) > 0);
  }

  private <T> T awaitPosted(Class<T> type) {
    AppFlow.await(() -> posted.stream().anyMatch(type::isInstance));
    for (Object o : posted) if (type.isInstance(o)) { posted.remove(o); return type.cast(o); }
    throw new AssertionError();
  }

  private AdjustEvent awaitAdjust(String token) {
    AppFlow.await(() -> new ArrayList<>(Adjust.trackedEvents).stream().anyMatch(e -> e.eventToken.equals(token)));
    for (AdjustEvent e : new ArrayList<>(Adjust.trackedEvents)) if (e.eventToken.equals(token)) return e;
    throw new AssertionError();
  }

  /** The Play Store's install-referrer service as it answers on a device where the app was installed from a link. */
  private static final class FakeReferrerClient extends InstallReferrerClient {
    final ReferrerDetails details;
    boolean ended;

    FakeReferrerClient(ReferrerDetails details) { this.details = details; }

    @Override public boolean isReady() { return !ended; }
    @Override public void startConnection(InstallReferrerStateListener listener) {
      listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
    }
    @Override public void endConnection() { ended = true; }
    @Override public ReferrerDetails getInstallReferrer() { return details; }
  }
}
