package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlerix.mone.task.act.CashoutDetailsActivity;
import com.zenlerix.mone.task.act.CoinHistoryActivity;
import com.zenlerix.mone.task.act.HelpWebViewActivity;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.StartActivity;
import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.act.UserInfoActivity;
import com.zenlerix.mone.task.act.WebViewActivity;
import com.zenlerix.mone.task.act.help.HelpActivity;
import com.zenlerix.mone.task.act.history.FeedbackHistoryActivity;
import com.zenlerix.mone.task.act.history.FeedbackHistoryDetailsActivity;
import com.zenlerix.mone.task.adapter.FeedbackHistoryAdapter;
import com.zenlerix.mone.task.bean.FeedbackHistory;
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity;
import com.zenlerix.mone.task.bean.ItemCashoutList;
import com.zenlerix.mone.task.bind_phone.BindPhoneSuccAct;
import com.zenlerix.mone.task.bind_phone.FillCodeAct;
import com.zenlerix.mone.task.bind_phone.FillPhoneAct;
import com.zenlerix.mone.task.dialog.NormalDialog;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    returningUser();
  }

  /** Alice returns: the launcher's StartActivity loads her info with her saved token (the MainActivity it opens is not built here). */
  private static void returningUser() {
    ((TaskApp) RuntimeEnvironment.getApplication()).setToken("tok-alice");
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenlerix.mone.task");
    Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    AppFlow.await(start::isFinishing);
    assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
  }

  /** Opens [type] with the plain intent the app opens it with. */
  private static <T extends Activity> T open(Class<T> type) {
    return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
  }

  /** Waits for [done], letting the main looper's clock run (the screens post delayed steps). */
  private static void awaitTimed(java.util.function.BooleanSupplier done) {
    AppFlow.await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return done.getAsBoolean(); });
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  private static void type(Activity a, int id, String s) {
    ((EditText) a.findViewById(id)).setText(s);
  }

  /** Waits for a hint popup other than [before] (the popup is kept statically across screens). */
  private static NormalDialog awaitHint(NormalDialog before) {
    AppFlow.await(() -> NormalDialog.Companion.getDialog() != before && NormalDialog.Companion.getDialog().isShow());
    return NormalDialog.Companion.getDialog();
  }

  /** The picker's pick of one image, handed to the result callback the app registered with it. */
  private static void pickImage() throws Exception {
    File img = File.createTempFile("shot", ".png");
    Files.write(img.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    LocalMedia media = new LocalMedia();
    media.setRealPath(img.getAbsolutePath());
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(media);
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
  }

  /** Alice as the server holds her (user_info). */
  private static JsonObject serverUser() {
    return AppFlow.post("user_info", "tok-alice", "{}").getAsJsonObject("data");
  }

  /** The Cash tab's first cash-out option as the server lists it (daily_withdrawal_list), in the intent the tab builds. */
  private static CashoutDetailsActivity openCashout() throws Exception {
    JsonObject r = AppFlow.post("daily_withdrawal_list", "tok-alice", "{}");
    Bundle bundle = new Bundle();
    bundle.putParcelable("entity", new Gson().fromJson(r.getAsJsonArray("data").get(0), ItemCashoutList.class));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashoutDetailsActivity.class);
    intent.putExtras(bundle);
    return Robolectric.buildActivity(CashoutDetailsActivity.class, intent).setup().get();
  }

  @Test public void feedbackWithTagTextAndImageReachesServerAndShowsInHistory() throws Exception {
    SendFeedbackActivity send = open(SendFeedbackActivity.class);
    RecyclerView tags = send.findViewById(ViewIds.tagRecycler);
    AppFlow.await(() -> tags.getChildCount() == 3);
    tags.getChildAt(1).performClick();
    type(send, ViewIds.editDescribe, "Cash-out still pending");
    // the picker takes taps within 600ms of its last one (or of boot) as double taps
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    send.findViewById(ViewIds.llAddImg).performClick();
    assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(send).getNextStartedActivity().getComponent().getClassName());
    pickImage();
    RecyclerView uploads = send.findViewById(ViewIds.uploadRecycler);
    awaitTimed(() -> uploads.getChildCount() == 1);
    NormalDialog before = NormalDialog.Companion.getDialog();
    send.findViewById(ViewIds.llSubmit).performClick();
    awaitHint(before);

    send.findViewById(ViewIds.rlHistory).performClick();
    FeedbackHistoryActivity history = AppFlow.follow(send, FeedbackHistoryActivity.class);
    RecyclerView list = history.findViewById(ViewIds.historyRecycler);
    AppFlow.await(() -> list.getChildCount() == 2);
    View newest = list.getChildAt(0);
    assertEquals("Cash-out still pending", ((TextView) newest.findViewById(ViewIds.tvDes)).getText().toString());
    assertEquals("Question type Cash-out problem", ((TextView) newest.findViewById(ViewIds.tvType)).getText().toString());
    assertEquals("Pending", ((TextView) newest.findViewById(ViewIds.tvStatusName)).getText().toString());
  }

  @Test public void feedbackDetailsShowTheFeedbackAndSupportsReply() {
    FeedbackHistoryActivity history = open(FeedbackHistoryActivity.class);
    RecyclerView list = history.findViewById(ViewIds.historyRecycler);
    AppFlow.await(() -> list.getChildCount() == 1);
    FeedbackHistory sent = ((FeedbackHistoryAdapter) list.getAdapter()).getItems().get(0);
    backend.Backend.replyFeedback(sent.getId(), "We added the 200 coins to your balance.");
    list.getChildAt(0).performClick();
    FeedbackHistoryDetailsActivity details = AppFlow.follow(history, FeedbackHistoryDetailsActivity.class);
    AppFlow.await(() -> text(details, ViewIds.tvRepliedTxt).equals("We added the 200 coins to your balance."));
    assertEquals("Quick Notes reward took a day", text(details, ViewIds.tvDes));
    assertEquals("Question type Task not credited", text(details, ViewIds.tvType));
    assertEquals("Replied", text(details, ViewIds.tvStatusName));
    assertEquals(View.VISIBLE, details.findViewById(ViewIds.llReplied).getVisibility());
    assertEquals(Integer.valueOf(0), TaskStateHolder.INSTANCE.unreadFeedbackCount().getValue());
  }

  @Test public void emptyDescriptionIsRefusedWithTheAppsMessage() throws Exception {
    SendFeedbackActivity send = open(SendFeedbackActivity.class);
    RecyclerView tags = send.findViewById(ViewIds.tagRecycler);
    AppFlow.await(() -> tags.getChildCount() == 3);
    type(send, ViewIds.editDescribe, "   ");
    send.findViewById(ViewIds.llSubmit).performClick();
    assertEquals("Please enter", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, send.findViewById(ViewIds.tvSend).getVisibility());
    send.findViewById(ViewIds.rlHistory).performClick();
    FeedbackHistoryActivity history = AppFlow.follow(send, FeedbackHistoryActivity.class);
    RecyclerView list = history.findViewById(ViewIds.historyRecycler);
    AppFlow.await(() -> list.getChildCount() == 1);
  }

  @Test public void bindingAPhoneTakesTheIssuedCodeAndRefusesAWrongOne() throws Exception {
    FillPhoneAct phone = open(FillPhoneAct.class);
    AppFlow.await(() -> text(phone, ViewIds.tvCountryCode).equals("US+1"));
    type(phone, ViewIds.etPhoneNumber, "2025550123");
    phone.findViewById(ViewIds.btnContinue).performClick();
    AppFlow.await(() -> shadowOf(phone).peekNextStartedActivity() != null);
    FillCodeAct code = AppFlow.follow(phone, FillCodeAct.class);
    String issued = backend.Backend.phoneCode("+12025550123");
    String wrong = issued.equals("000000") ? "111111" : "000000";
    int[] boxes = {ViewIds.etCode1, ViewIds.etCode2, ViewIds.etCode3, ViewIds.etCode4, ViewIds.etCode5, ViewIds.etCode6};
    for (int i = 0; i < 6; i++) type(code, boxes[i], wrong.substring(i, i + 1));
    awaitTimed(() -> code.findViewById(ViewIds.llErrorContainer).getVisibility() == View.VISIBLE);
    assertEquals("Incorrect code", text(code, ViewIds.tvErrorMsg));
    assertFalse(code.isFinishing());
    assertEquals(0, serverUser().get("phone_bind_flag").getAsInt());
    for (int i = 0; i < 6; i++) type(code, boxes[i], issued.substring(i, i + 1));
    awaitTimed(code::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
    assertEquals(BindPhoneSuccAct.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
    assertEquals("+12025550123", serverUser().get("phone").getAsString());
  }

  @Test public void cashoutWithFilledPayeeFormTakesTheCoinsAndShowsInCoinHistory() throws Exception {
    int before = serverUser().get("balance").getAsInt();
    CashoutDetailsActivity cash = openCashout();
    AppFlow.await(() -> text(cash, ViewIds.tvTips).equals("Please make sure the payee details are correct."));
    type(cash, ViewIds.etName, "alice@pay.example");
    type(cash, ViewIds.etNumber, "Alice Doe");
    NormalDialog shown = NormalDialog.Companion.getDialog();
    cash.findViewById(ViewIds.tvCashoutBottom).performClick();
    awaitHint(shown).findViewById(ViewIds.tvHint).performClick();
    assertEquals(before - 100, serverUser().get("balance").getAsInt());
    assertTrue(cash.isFinishing());

    CoinHistoryActivity coins = open(CoinHistoryActivity.class);
    RecyclerView list = coins.findViewById(ViewIds.recyclerView);
    AppFlow.await(() -> list.getChildCount() > 0);
    View newest = list.getChildAt(0);
    assertEquals("-100", ((TextView) newest.findViewById(ViewIds.tvCoin)).getText().toString());
    assertEquals("Cash out PayPal", ((TextView) newest.findViewById(ViewIds.tvInfo)).getText().toString());
    // the Cashout tab lists it as a withdrawal in review
    coins.findViewById(ViewIds.history_withdraw).performClick();
    RecyclerView withdrawals = coins.findViewById(ViewIds.withdrawRecycler);
    AppFlow.await(() -> withdrawals.getChildCount() == 2);
  }

  @Test public void mePageCopiesTheUidAndOpensPrivacyHelpAndFeedback() throws Exception {
    UserInfoActivity me = open(UserInfoActivity.class);
    AppFlow.await(() -> text(me, ViewIds.tvUID).equals("10001"));
    me.findViewById(ViewIds.llUid).performClick();
    ClipboardManager cm = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    me.findViewById(ViewIds.llPrivacy).performClick();
    WebViewActivity web = AppFlow.follow(me, WebViewActivity.class);
    assertEquals("https://policy.example/privacy/", shadowOf((WebView) web.findViewById(ViewIds.webView)).getLastLoadedUrl());
    me.findViewById(ViewIds.llHelp).performClick();
    AppFlow.follow(me, HelpActivity.class);
    me.findViewById(ViewIds.llSendFeedback).performClick();
    AppFlow.follow(me, SendFeedbackActivity.class);
  }

  @Test public void helpTopicOpensItsPageAndMoreHelpOpensFeedback() throws Exception {
    HelpActivity help = open(HelpActivity.class);
    RecyclerView topics = help.findViewById(ViewIds.helpRecycler);
    AppFlow.await(() -> topics.getChildCount() == 2);
    topics.getChildAt(1).performClick();
    HelpWebViewActivity page = AppFlow.follow(help, HelpWebViewActivity.class);
    assertEquals("When can I cash out?", text(page, ViewIds.web_title));
    assertTrue(shadowOf((WebView) page.findViewById(ViewIds.webView)).getLastLoadDataWithBaseURL().data.contains("balance covers a cash-out option"));
    help.findViewById(ViewIds.ivCopyEmail).performClick();
    ClipboardManager cm = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("support@mone.example", cm.getPrimaryClip().getItemAt(0).getText().toString());
    help.findViewById(ViewIds.llNeedMoreHelp).performClick();
    AppFlow.follow(help, SendFeedbackActivity.class);
  }

  @Test public void cashoutWithoutPayeeAndPhoneOfWrongLengthAreRefused() throws Exception {
    CashoutDetailsActivity cash = openCashout();
    AppFlow.await(() -> text(cash, ViewIds.tvTips).length() > 0);
    type(cash, ViewIds.etName, "alice@pay.example");
    cash.findViewById(ViewIds.tvCashoutBottom).performClick();
    assertEquals("Cash tip2", ShadowToast.getTextOfLatestToast());
    assertFalse(cash.isFinishing());
    assertEquals(1500, serverUser().get("balance").getAsInt());

    FillPhoneAct phone = open(FillPhoneAct.class);
    AppFlow.await(() -> text(phone, ViewIds.tvCountryCode).equals("US+1"));
    type(phone, ViewIds.etPhoneNumber, "2025550");
    phone.findViewById(ViewIds.btnContinue).performClick();
    AppFlow.await(() -> "Please enter a valid phone number.".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(phone.findViewById(ViewIds.btnContinue).isEnabled());
    assertNull(shadowOf(phone).getNextStartedActivity());
  }
}
