package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.res.ViewIds;
import com.lxj.xpopup.core.BasePopupView;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.UserInfoActivity;
import com.zenlerix.mone.task.act.WebViewActivity;
import com.zenlerix.mone.task.act.login.LoginAct;
import com.zenlerix.mone.task.dialog.NewUserRewardDialog;
import com.zenlerix.mone.task.dialog.NewUserTipsDialog;
import com.zenlerix.mone.task.dialog.RankingRewardDialog;
import com.zenlerix.mone.task.dialog.UpdateDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

/** The popups Main and the Me page show from the server: app update, last week's ranking reward, the new user's coins. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {
  private static final String NEWER = "{\"version_code\": 13, \"newest_version\": \"1.3.0\", \"force\": %d, "
      + "\"download_url\": \"https://mone.example/app/monetask-1.3.0.apk\", \"text\": \"A brand new offer wall.\"}";

  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    // as in a new process: no popup (nor the update's re-show) left from an earlier test
    UpdateDialog.Companion.dismiss();
    UpdateDialog.Companion.setDialog(null);
    RankingRewardDialog.Companion.setDialog(null);
    NewUserRewardDialog.Companion.setDialog(null);
    NewUserTipsDialog.Companion.setDialog(null);
  }

  // ---- job 3: update check

  @Test public void aNewerVersionShowsTheUpdateDialogWhoseButtonOpensTheDownload() {
    backend.Backend.release(String.format(NEWER, 0));
    MainActivity main = AppFlow.openMain("tok-alice");
    UpdateDialog update = awaitShown(UpdateDialog.Companion::getDialog);
    assertEquals("A brand new offer wall.", text(update, ViewIds.tvContent));
    assertEquals("1.3.0", text(update, ViewIds.new_version));

    update.findViewById(ViewIds.btn_update).performClick();
    assertFalse(update.isShow());
    assertEquals("https://mone.example/app/monetask-1.3.0.apk", browsed(main));
  }

  @Test public void anUpToDateAppShowsNoUpdateAndTheMePageSaysSo() {
    MainActivity main = AppFlow.openMain("tok-alice");
    AppFlow.await(() -> RankingRewardDialog.Companion.getDialog() != null && RankingRewardDialog.Companion.getDialog().getContext() == main);
    assertFalse(shown(UpdateDialog.Companion.getDialog()));

    UserInfoActivity me = openMe(main);
    me.findViewById(ViewIds.llVersion).performClick();
    assertEquals(me.getString(app.res.StringIds.new_version_tips), ShadowToast.getTextOfLatestToast().toString());
    settle();
    assertFalse(shown(UpdateDialog.Companion.getDialog()));
  }

  @Test public void aForcedUpdateCanNotBePutAsideAndComesBackWhenClosed() {
    backend.Backend.release(String.format(NEWER, 1));
    MainActivity main = AppFlow.openMain("tok-alice");
    UpdateDialog forced = awaitShown(UpdateDialog.Companion::getDialog);
    back(forced);
    assertTrue(forced.isShow());
    forced.findViewById(ViewIds.btn_update).performClick();
    assertTrue(forced.isShow());
    assertEquals("https://mone.example/app/monetask-1.3.0.apk", browsed(main));

    forced.dismiss();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(shown(UpdateDialog.Companion.getDialog()));
  }

  @Test public void theMePageAsksTheServerWhenTheUserInfoNamesANewerVersion() {
    backend.Backend.release(String.format(NEWER, 0));
    MainActivity main = AppFlow.openMain("tok-alice");
    UpdateDialog later = awaitShown(UpdateDialog.Companion::getDialog);
    back(later); // an optional update can wait
    assertFalse(later.isShow());

    UserInfoActivity me = openMe(main);
    me.findViewById(ViewIds.llVersion).performClick();
    UpdateDialog asked = awaitShown(UpdateDialog.Companion::getDialog);
    assertEquals(me, asked.getContext());
    assertEquals("A brand new offer wall.", text(asked, ViewIds.tvContent));
    asked.findViewById(ViewIds.btn_update).performClick();
    assertEquals("https://mone.example/app/monetask-1.3.0.apk", browsed(me));
  }

  // ---- job 14: last week's ranking reward

  @Test public void lastWeeksRankingRewardIsClaimedFromItsDialogAndTheCoinsShow() {
    MainActivity main = AppFlow.openMain("tok-alice"); // 1500 coins, first in last week's invites
    RankingRewardDialog reward = awaitShown(RankingRewardDialog.Companion::getDialog);
    assertEquals("You landed #1", text(reward, ViewIds.tvMsg));
    assertEquals("20.00", text(reward, ViewIds.tvReward));

    reward.findViewById(ViewIds.flReceive).performClick();
    assertFalse(reward.isShow());
    AppFlow.await(() -> balance(main).equals("21500"));
    assertEquals("success", ShadowToast.getTextOfLatestToast().toString());
  }

  @Test public void aRankingRewardIsPaidOnceAndOnlyToARankedUser() {
    MainActivity first = AppFlow.openMain("tok-alice");
    RankingRewardDialog one = awaitShown(RankingRewardDialog.Companion::getDialog);
    MainActivity second = AppFlow.openMain("tok-alice");
    RankingRewardDialog two = awaitShown(() -> RankingRewardDialog.Companion.getDialog() == one ? null : RankingRewardDialog.Companion.getDialog());

    one.findViewById(ViewIds.flReceive).performClick();
    AppFlow.await(() -> balance(first).equals("21500"));
    two.findViewById(ViewIds.flReceive).performClick(); // the same reward from a dialog left open elsewhere
    AppFlow.await(() -> "The ranking reward was already claimed.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

    // claimed: a new home screen shows the coins paid once and offers the reward no more;
    // carol invited nobody and gets none
    for (String token : new String[]{"tok-alice", "tok-carol"}) {
      MainActivity again = AppFlow.openMain(token);
      AppFlow.await(() -> balance(again).length() > 0);
      settle();
      assertEquals(token.equals("tok-alice") ? "21500" : "0", balance(again));
      assertTrue(RankingRewardDialog.Companion.getDialog() == two && !two.isShow());
    }
  }

  // ---- new user's coins

  @Test public void aFreshUserIsLedByTheGuideToTheNewUsersCoins() {
    LoginAct login = AppFlow.openLogin();
    View guest = login.findViewById(ViewIds.guestLogin);
    AppFlow.await(() -> guest.getVisibility() == View.VISIBLE);
    guest.performClick();
    AppFlow.await(login::isFinishing);
    MainActivity main = AppFlow.follow(login, MainActivity.class);

    // a fresh user gets the three-page guide instead of the gift dialog: the coins, the first offer, the cash-out
    ViewGroup coins = awaitGuide(main, null);
    tap(coins);
    ViewGroup offer = awaitGuide(main, coins);
    tap(offer);
    ViewGroup cash = awaitGuide(main, offer);
    assertEquals("$0.3", ((TextView) cash.findViewById(ViewIds.tvMoney)).getText().toString());
    assertEquals("0", balance(main));
    assertFalse(shown(NewUserRewardDialog.Companion.getDialog()));

    cash.findViewById(ViewIds.conButton).performClick();
    AppFlow.await(() -> balance(main).equals("300"));
    NewUserTipsDialog tip = awaitShown(NewUserTipsDialog.Companion::getDialog);
    assertTrue(text(tip, ViewIds.tvTipsContent).contains("$0.3"));
  }

  @Test public void aUserPastTheGuideIsOfferedTheGiftInADialogUntilTakingIt() {
    MainActivity main = AppFlow.openMain("tok-alice"); // has done offers (no guide) and not taken the 300-coin gift
    NewUserRewardDialog gift = awaitShown(NewUserRewardDialog.Companion::getDialog);
    assertEquals("$0.3", text(gift, ViewIds.tvMon));
    // the privacy policy under the button opens in the app's web page
    TextView policy = gift.findViewById(ViewIds.tvContinuing);
    ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(policy);
    assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

    gift.findViewById(ViewIds.tvGreat).performClick();
    assertFalse(gift.isShow());
    AppFlow.await(() -> balance(main).equals("1800"));
    NewUserTipsDialog tip = awaitShown(NewUserTipsDialog.Companion::getDialog);
    assertTrue(text(tip, ViewIds.tvTipsContent).contains("$0.3"));

    // taken: the next home screen doesn't offer it again
    MainActivity again = AppFlow.openMain("tok-alice");
    AppFlow.await(() -> balance(again).equals("1800"));
    assertTrue(NewUserRewardDialog.Companion.getDialog() == gift);
  }

  // ---- helpers

  /** The guide page over the activity, once it is another than [previous]. */
  private static ViewGroup awaitGuide(Activity activity, ViewGroup previous) {
    ViewGroup[] found = {null};
    AppFlow.await(() -> {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the guide pages follow each other after delays
      found[0] = guide(activity);
      return found[0] != null && found[0] != previous;
    });
    return found[0];
  }

  private static ViewGroup guide(Activity a) {
    ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
    for (int i = 0; i < decor.getChildCount(); i++) {
      if (decor.getChildAt(i).getClass().getSimpleName().equals("GuideLayout")) return (ViewGroup) decor.getChildAt(i);
    }
    return null;
  }

  /** A touch on the guide page, outside its highlight: the page closes. */
  private static void tap(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    ShadowLooper.idleMainLooper();
  }

  private interface Popup<T> { T get(); }

  private static <T extends BasePopupView> T awaitShown(Popup<T> popup) {
    AppFlow.await(() -> shown(popup.get()));
    return popup.get();
  }

  private static boolean shown(BasePopupView popup) {
    return popup != null && popup.isShow();
  }

  private static String text(BasePopupView popup, int id) {
    return ((TextView) popup.findViewById(id)).getText().toString();
  }

  private static String balance(MainActivity main) {
    return String.valueOf(((com.yy.mobile.rollingtextview.RollingTextView) main.findViewById(ViewIds.tvBalance)).getText());
  }

  /** Lets the app's outstanding requests answer (the server here answers in milliseconds). */
  private static void settle() {
    long end = System.currentTimeMillis() + 1000;
    AppFlow.await(() -> System.currentTimeMillis() > end);
  }

  /** The back key on the popup's window. */
  private static void back(BasePopupView popup) {
    for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      if (d instanceof com.lxj.xpopup.core.PopupDialog && ((com.lxj.xpopup.core.PopupDialog) d).popupView == popup) d.onBackPressed();
    }
    ShadowLooper.idleMainLooper();
  }

  /** The Me page, opened from the home screen's avatar. */
  private static UserInfoActivity openMe(MainActivity main) {
    while (shadowOf(main).getNextStartedActivity() != null) { } // the phone-binding page Main opened for alice
    main.findViewById(ViewIds.ivUserHead).performClick();
    return AppFlow.follow(main, UserInfoActivity.class);
  }

  /** The address of the last page the activity opened in the browser. */
  private static String browsed(Activity activity) {
    String url = null;
    for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
      if (Intent.ACTION_VIEW.equals(i.getAction())) url = i.getDataString();
    }
    return url;
  }
}
