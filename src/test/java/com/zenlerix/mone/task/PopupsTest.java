package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.tencent.mmkv.MMKV;
import com.zenlerix.mone.task.act.CashoutDetailsActivity;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.act.TransparentActivity;
import com.zenlerix.mone.task.act.TransparentFinish;
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity;
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.bean.ReferRewardNotification;
import com.zenlerix.mone.task.dialog.FiveRatingDialog;
import com.zenlerix.mone.task.dialog.NormalDialog;
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog;
import com.zenlerix.mone.task.dialog.OngoingTaskDialog;
import com.zenlerix.mone.task.dialog.RecommendOfferDialog;
import com.zenlerix.mone.task.fragment.CashoutFragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
  /** What the app posts on its EventBus. */
  private final List<Object> posted = new ArrayList<>();

  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    EventBus.getDefault().register(this);
  }

  @After public void unregister() {
    EventBus.getDefault().unregister(this);
  }

  @Subscribe public void onEvent(Object event) {
    posted.add(event);
  }

  @Test public void backOnHomeAsksToStayAndLeavingClosesTheApp() {
    MainActivity main = home("tok-alice");
    main.onBackPressed();
    View dialog = retention();
    assertEquals("$0.10 withdrawal pending, leave anyway?", text(dialog, ViewIds.tip_content));
    dialog.findViewById(ViewIds.tvCancel).performClick();
    assertTrue(main.isFinishing());
  }

  @Test public void rateButtonAfterACashOutOpensTheAppsStorePage() {
    MainActivity main = home("tok-alice");
    main.findViewById(ViewIds.llTab3).performClick();
    View cash = AppFlow.fragment(main, CashoutFragment.class).requireView();
    RecyclerView options = cash.findViewById(ViewIds.recycler);
    AppFlow.await(() -> AppFlow.row(options, ViewIds.tvCoin, "1000") != null);
    AppFlow.row(options, ViewIds.tvCoin, "1000").performClick();
    cash.findViewById(ViewIds.cardView).performClick();
    AppFlow.await(() -> shadowOf(main).peekNextStartedActivity() != null);
    CashoutDetailsActivity form = AppFlow.follow(main, CashoutDetailsActivity.class);
    AppFlow.await(() -> text(form, ViewIds.tvTips).length() > 0);
    ((EditText) form.findViewById(ViewIds.etName)).setText("alice@pay.example");
    ((EditText) form.findViewById(ViewIds.etNumber)).setText("Alice Doe");
    NormalDialog before = NormalDialog.Companion.getDialog();
    form.findViewById(ViewIds.tvCashoutBottom).performClick();
    AppFlow.await(() -> NormalDialog.Companion.getDialog() != before && NormalDialog.Companion.getDialog().isShow());
    NormalDialog.Companion.getDialog().findViewById(ViewIds.tvHint).performClick();
    assertTrue(form.isFinishing());

    // the home screen asks for five stars; the button leads to the app's page in the store
    AppFlow.await(() -> FiveRatingDialog.Companion.getDialog() != null && FiveRatingDialog.Companion.getDialog().isShow());
    FiveRatingDialog rating = FiveRatingDialog.Companion.getDialog();
    rating.findViewById(ViewIds.five_start).performClick();
    assertFalse(rating.isShow());
    assertEquals("market://details?id=com.zenlerix.mone.task", shadowOf(main).getNextStartedActivity().getDataString());
    assertFalse(MMKV.defaultMMKV().getBoolean("five_rating_show_dialog", true));
  }

  /** Main shows an offer it gets on its EventBus (nothing in the first commit posts one; the test posts the server's offer). */
  @Test public void ongoingTaskOfferedAgainOpensItsTask() throws Exception {
    start("tok-alice", "OF1005");
    MainActivity main = home("tok-alice");
    OfferBean started = AppFlow.offer(18, "com.example.dragonidle");
    assertEquals(1, started.getIng_flag());
    EventBus.getDefault().post(started);
    AppFlow.await(() -> OngoingTaskDialog.Companion.dialogOf() != null && OngoingTaskDialog.Companion.dialogOf().isShow());
    OngoingTaskDialog dialog = OngoingTaskDialog.Companion.dialogOf();
    assertEquals("Dragon Quest Idle", text(dialog, ViewIds.tv_content));
    assertEquals(main.getString(app.res.StringIds.claim_your_rewards), text(dialog, ViewIds.tvHint));
    dialog.findViewById(ViewIds.llBtn).performClick();
    assertFalse(dialog.isShow());
    Intent task = shadowOf(main).getNextStartedActivity();
    assertEquals(TaskCPLActivity.class.getName(), task.getComponent().getClassName());
    assertEquals("OF1005", task.getStringExtra("no"));
  }

  @Test public void notCallbackGuideListsTheOtherStartedTasksAndOpensThePickedOne() throws Exception {
    start("tok-bob", "OF1005");
    start("tok-bob", "OF1003");
    Activity from = AppFlow.user("tok-bob");
    TaskApiActivity api = AppFlow.open(from, AppFlow.offer(10, null), TaskApiActivity.class).get();
    AppFlow.await(() -> NotCallbackRecommendDialog.Companion.getDialog() != null && NotCallbackRecommendDialog.Companion.getDialog().isShow()
        && NotCallbackRecommendDialog.Companion.getDialog().getContext() == api);
    LinearLayout offers = NotCallbackRecommendDialog.Companion.getDialog().findViewById(ViewIds.llOffer);
    assertEquals(1, offers.getChildCount());
    View row = offers.getChildAt(0);
    assertEquals("Dragon Quest Idle", text(row, ViewIds.offerTitle));
    row.findViewById(ViewIds.rlRoot).performClick();
    assertTrue(api.isFinishing());
    Intent task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(TaskCPLActivity.class.getName(), task.getComponent().getClassName());
    assertEquals("OF1005", task.getStringExtra("no"));
  }

  @Test public void coinNotificationOpensTheTransparentPageWhichClosesItself() {
    MainActivity main = home("tok-alice");
    EventBus.getDefault().post(new ReferRewardNotification(30)); // as the websocket's refer reward arrives (BackgroundTest)
    ShadowLooper.idleMainLooper();
    NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification shown = shadowOf(nm).getAllNotifications().stream().filter(n -> "mHighChannelId".equals(n.getChannelId())).findFirst().get();
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(TransparentActivity.class.getName(), open.getComponent().getClassName());
    TransparentActivity page = Robolectric.buildActivity(TransparentActivity.class, open).setup().get();
    assertFalse(page.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(page.isFinishing());
    assertTrue(posted.stream().anyMatch(e -> e instanceof TransparentFinish));
  }

  // ---- the rules the popups rest on

  @Test public void retentionShowsOnceADayStayKeepsHomeAndTheNextBackLeaves() {
    MainActivity main = home("tok-alice");
    main.onBackPressed();
    View dialog = retention();
    dialog.findViewById(ViewIds.do_task).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(main.isFinishing());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    main.onBackPressed();
    ShadowLooper.idleMainLooper();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(main.isFinishing());
  }

  @Test public void offerNotStartedIsRecommendedInsteadAndPlayOpensIt() {
    MainActivity main = home("tok-alice");
    OfferBean fresh = AppFlow.offer(18, "com.example.dragonidle");
    assertEquals(0, fresh.getIng_flag());
    EventBus.getDefault().post(fresh);
    AppFlow.await(() -> RecommendOfferDialog.Companion.getDialog() != null && RecommendOfferDialog.Companion.getDialog().isShow()
        && RecommendOfferDialog.Companion.getDialog().getOffer() == fresh);
    RecommendOfferDialog dialog = RecommendOfferDialog.Companion.getDialog();
    assertEquals("Dragon Quest Idle", text(dialog, ViewIds.tvName));
    dialog.findViewById(ViewIds.flPlay).performClick();
    assertFalse(dialog.isShow());
    Intent task = shadowOf(main).getNextStartedActivity();
    assertEquals(TaskCPLActivity.class.getName(), task.getComponent().getClassName());
    assertEquals("OF1005", task.getStringExtra("no"));
  }

  @Test public void taskNotTakenYetOpensWithoutTheNotCallbackGuide() throws Exception {
    start("tok-bob", "OF1005"); // another started task the guide would list
    NotCallbackRecommendDialog.Companion.setDialog(null);
    Activity from = AppFlow.user("tok-bob");
    TaskApiActivity api = AppFlow.open(from, AppFlow.offer(10, null), TaskApiActivity.class).get();
    AppFlow.await(() -> text(api, ViewIds.tvTitle).equals("Register in Budget Pro"));
    long settled = System.currentTimeMillis() + 1000; // time enough for a guide request to answer
    AppFlow.await(() -> System.currentTimeMillis() > settled);
    assertNull(NotCallbackRecommendDialog.Companion.getDialog());
    assertFalse(api.isFinishing());
  }

  private static MainActivity home(String token) {
    MainActivity main = AppFlow.openMain(token);
    AppFlow.await(() -> TaskStateHolder.INSTANCE.getInfoLiveData().getValue() != null);
    while (shadowOf(main).getNextStartedActivity() != null) { } // the pages Main opened on its own
    return main;
  }

  /** The retention popup on screen (its dialog's content). */
  private static View retention() {
    android.app.Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d != null && d.isShowing() && d.findViewById(ViewIds.tvCancel) != null);
    return d.getWindow().getDecorView();
  }

  /** The user started [no] earlier (daily_task_start, as the task screens call it). */
  private static void start(String token, String no) {
    String body = AppFlow.post("daily_task_start", token, "{\"no\":\"" + no + "\"}").toString();
    assertTrue(body, body.contains("\"code\":200"));
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }
}
