package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import ads.AdLoader;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.QuestionnaireActivity;
import android.app.Dialog;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import com.zenlerix.mone.task.fragment.OfferFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardBoxesTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  @Test public void offerTabBoxPaysItsCoinsOnlyAfterAWatchedAd() throws Exception {
    MainActivity main = AppFlow.openMain("tok-alice");
    View box = AppFlow.fragment(main, OfferFragment.class).requireView().findViewById(ViewIds.llBox);
    settle(() -> box.getVisibility() == View.VISIBLE && coins(main).equals("1500"));

    openBox(box, "+50"); // no ad to show: no reward
    assertEquals(1500, balance("tok-alice"));
    assertEquals(null, showing(ViewIds.remainCoin));
    AdLoader.fill = true;
    try {
      openBox(box, "+50");
      settle(() -> showing(ViewIds.remainCoin) != null && coins(main).equals("1550"));
      assertEquals("+50", text(showing(ViewIds.remainCoin), ViewIds.tvMoney));
    } finally {
      AdLoader.fill = false;
    }
    assertEquals(1550, balance("tok-alice"));
  }

  @Test public void theServerRefusesABoxDuringItsCooldownAndOverTheDailyLimit() throws Exception {
    MainActivity main = AppFlow.openMain("tok-alice");
    View box = AppFlow.fragment(main, OfferFragment.class).requireView().findViewById(ViewIds.llBox);
    settle(() -> box.getVisibility() == View.VISIBLE);
    AdLoader.fill = true;
    try {
      openBox(box, "+50");
      settle(() -> showing(ViewIds.remainCoin) != null);
      int paid = shown(ViewIds.remainCoin);
      // the box stays open on this screen; the server keeps the 30 s between boxes
      openBox(box, "+50");
      pass(3000);
      assertEquals(1550, balance("tok-alice"));
      assertEquals(paid, shown(ViewIds.remainCoin));
      // a new home screen counts the cooldown down before the box opens
      View again = AppFlow.fragment(AppFlow.openMain("tok-alice"), OfferFragment.class).requireView().findViewById(ViewIds.llBox);
      settle(() -> again.getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, again.findViewById(ViewIds.tvBoxTime).getVisibility());
      String left = ((TextView) again.findViewById(ViewIds.tvBoxTime)).getText().toString();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertNotEquals(left, ((TextView) again.findViewById(ViewIds.tvBoxTime)).getText().toString());
      again.performClick();
      assertEquals(null, showing(ViewIds.imgClose));

      // bob opened today's five boxes
      MainActivity bob = AppFlow.openMain("tok-bob");
      View bobsBox = AppFlow.fragment(bob, OfferFragment.class).requireView().findViewById(ViewIds.llBox);
      settle(() -> bobsBox.getVisibility() == View.VISIBLE);
      int bobs = balance("tok-bob");
      openBox(bobsBox, "+50");
      pass(3000);
      assertEquals(bobs, balance("tok-bob"));
      assertEquals(paid, shown(ViewIds.remainCoin));
    } finally {
      AdLoader.fill = false;
    }
  }

  @Test public void newUserBoxPaysAReachedStepOnceAfterAWatchedAd() throws Exception {
    MainActivity main = AppFlow.openMain("tok-bob"); // 600 coins from offers: the first step (500) is reached
    RecyclerView list = AppFlow.fragment(main, OfferFragment.class).requireView().findViewById(ViewIds.offerRecycler);
    settle(() -> list.findViewById(ViewIds.rewardOne) != null && "200".equals(text(list.findViewById(ViewIds.rewardOne), ViewIds.tvReward))
        && coins(main).equals("970"));
    View first = list.findViewById(ViewIds.rewardOne);

    openBox(first, "+200"); // no ad to show: no reward
    assertEquals(970, balance("tok-bob"));
    AdLoader.fill = true;
    try {
      openBox(first, "+200");
      settle(() -> coins(main).equals("1170"));
    } finally {
      AdLoader.fill = false;
    }
    View claimed = list.findViewById(ViewIds.rewardOne);
    settle(() -> claimed.findViewById(ViewIds.tvReward).getAlpha() == 0.5f);
    // a claimed step opens no box again
    claimed.performClick();
    assertEquals(null, showing(ViewIds.imgClose));
    assertEquals(1170, balance("tok-bob"));
  }

  @Test public void newUserBoxStepBelowItsTargetSaysSoWithoutAnAd() {
    MainActivity main = AppFlow.openMain("tok-bob"); // the second step needs 2000 coins from offers
    RecyclerView list = AppFlow.fragment(main, OfferFragment.class).requireView().findViewById(ViewIds.offerRecycler);
    settle(() -> list.findViewById(ViewIds.rewardTwo) != null && "500".equals(text(list.findViewById(ViewIds.rewardTwo), ViewIds.tvReward)));
    list.findViewById(ViewIds.rewardTwo).performClick();
    assertEquals("Gold inadequate", ShadowToast.getTextOfLatestToast());
    assertEquals(null, showing(ViewIds.imgClose));
  }

  @Test public void rewardDialogsExtraCoinsArePaidAfterAWatchedAd() throws Exception {
    QuestionnaireActivity survey = answerSurvey();
    assertEquals("+30", text(showing(ViewIds.remainCoin), ViewIds.tvExtraReward));
    AdLoader.fill = true;
    try {
      showing(ViewIds.remainCoin).findViewById(ViewIds.card_ads).performClick();
      settle(survey::isFinishing);
    } finally {
      AdLoader.fill = false;
    }
    assertEquals(180, balance("tok-carol"));
  }

  @Test public void rewardDialogsExtraCoinsWithoutAnAdSayTheAdIsNotReady() throws Exception {
    answerSurvey();
    showing(ViewIds.remainCoin).findViewById(ViewIds.card_ads).performClick();
    settle(() -> "Ad not ready".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(null, showing(ViewIds.remainCoin));
    assertEquals(150, balance("tok-carol"));
  }

  /** Taps a box and, in its dialog, the button that plays the ad; waits for the ad's answer (the loading overlay gone). */
  private static void openBox(View box, String reward) {
    box.performClick();
    settle(() -> showing(ViewIds.imgClose) != null);
    Dialog dialog = showing(ViewIds.imgClose);
    assertEquals(reward, text(dialog, ViewIds.tvMoney));
    dialog.findViewById(ViewIds.card_ads).performClick();
    settle(() -> !dialog.isShowing() && showing(ViewIds.lottieView) == null);
  }

  /** Carol answers the survey offer (which has extra coins) up to its reward dialog. */
  private static QuestionnaireActivity answerSurvey() {
    Activity home = AppFlow.user("tok-carol");
    QuestionnaireActivity q = AppFlow.open(home, AppFlow.offer(21, null), QuestionnaireActivity.class).get();
    RecyclerView options = q.findViewById(ViewIds.recycleContent);
    settle(() -> AppFlow.row(options, ViewIds.tvContent, "Monthly") != null);
    AppFlow.row(options, ViewIds.tvContent, "Monthly").performClick();
    q.findViewById(ViewIds.tvBottom).performClick();
    settle(() -> AppFlow.row(options, ViewIds.tvContent, "Clothes") != null);
    AppFlow.row(options, ViewIds.tvContent, "Clothes").performClick();
    q.findViewById(ViewIds.tvBottom).performClick();
    settle(() -> showing(ViewIds.remainCoin) != null);
    assertEquals(View.VISIBLE, showing(ViewIds.remainCoin).findViewById(ViewIds.card_ads).getVisibility());
    return q;
  }

  /** The coins the home screen shows. */
  private static String coins(MainActivity main) {
    return ((RollingTextView) main.findViewById(ViewIds.tvBalance)).getText().toString();
  }

  private static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  /** The popup on screen holding a view [id] (the box's dialog has imgClose, the reward dialog remainCoin, the loading overlay lottieView). */
  private static Dialog showing(int id) {
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
    return null;
  }

  /** How many popups holding a view [id] were shown. */
  private static int shown(int id) {
    int n = 0;
    for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(id) != null) n++;
    return n;
  }

  /** The user's balance as the server holds it (user_info). */
  private static int balance(String token) {
    return AppFlow.post("user_info", token, "{}").getAsJsonObject("data").get("balance").getAsInt();
  }

  /** Runs the main looper, letting its clock run, until [done] holds (the screens post delayed steps). */
  private static void settle(BooleanSupplier done) {
    AppFlow.await(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return done.getAsBoolean(); });
  }

  /** Lets about [millis] pass, so that requests the app sent are answered. */
  private static void pass(long millis) {
    long end = System.currentTimeMillis() + millis;
    settle(() -> System.currentTimeMillis() > end);
  }
}
