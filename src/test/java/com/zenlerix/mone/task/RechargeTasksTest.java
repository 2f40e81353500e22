package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.res.ViewIds;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlerix.mone.task.act.new_recharge.OfferNewRechargeActivity;
import com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity;
import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity;
import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.PageApiLambda;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.tools.TaskNavigator;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RechargeTasksTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    // the picker's double-click guard keeps its last time across tests, while each test's clock starts anew
    java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, -1000L);
  }

  @Test public void stepRechargeStartsTheStepTakesItsScreenshotAndTheServerPaysIt() throws Exception {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(27, null);
    OfferStepRechargeActivity first = AppFlow.open(home, offer, OfferStepRechargeActivity.class).get();
    AppFlow.await(() -> "Start earn".equals(text(first, ViewIds.tvStepExplain)));
    first.findViewById(ViewIds.bottomLL).performClick();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    // back from the game, the user opens the offer again: the started step asks for its screenshot
    OfferStepRechargeActivity a = AppFlow.open(home, offer, OfferStepRechargeActivity.class).get();
    submitProof(a);
    // the server took the proof: step one is paid and the next step is offered
    AppFlow.await(() -> "Next step".equals(text(a, ViewIds.tvStepExplain)));
    View stepOne = ((ViewGroup) a.findViewById(ViewIds.llRoot)).getChildAt(0);
    assertEquals("+300", ((TextView) stepOne.findViewById(ViewIds.tvRewardToday)).getText().toString());
  }

  @Test public void newRechargeStartsSubmitsTheInstallStepThenTheReceiptAndShowsBothStepsPaid() throws Exception {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(26, null);
    OfferNewRechargeActivity first = AppFlow.open(home, offer, OfferNewRechargeActivity.class).get();
    AppFlow.await(() -> first.findViewById(ViewIds.bottomLL).hasOnClickListeners());
    first.findViewById(ViewIds.bottomLL).performClick();
    // the server took the start: the store page opens
    AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    assertEquals(offer.getApp_url(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    // back on the offer: the install step is submitted, then the deposit step asks for its receipt
    OfferNewRechargeActivity a = AppFlow.open(home, offer, OfferNewRechargeActivity.class).get();
    ViewGroup steps = a.findViewById(ViewIds.llRoot);
    AppFlow.await(() -> steps.getChildCount() == 2);
    a.findViewById(ViewIds.bottomLL).performClick();
    AppFlow.await(() -> steps.getChildCount() == 2 && "+200".equals(reward(steps, 0)));
    submitProof(a);
    // the server took the receipt: both steps show their rewards paid
    AppFlow.await(() -> steps.getChildCount() == 2 && "+1000".equals(reward(steps, 1)));
    assertEquals("+200", reward(steps, 0));
  }

  @Test public void rechargeOfferStartsOpensTheStorePageThenTakesTheReceiptForReview() throws Exception {
    Activity home = AppFlow.user("tok-alice");
    OfferBean offer = AppFlow.offer(25, null);
    OfferRechargeActivity screen = AppFlow.open(home, offer, OfferRechargeActivity.class).get();
    AppFlow.await(() -> ((ViewGroup) screen.findViewById(ViewIds.llRoot)).getChildCount() == 2);
    screen.findViewById(ViewIds.bottomLL).performClick();
    // the server took the start and answered the page to open
    AppFlow.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    assertEquals(offer.getApp_url(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    // back on the offer: the first step needs no proof, the top-up step then takes its receipt
    OfferRechargeActivity a = AppFlow.open(home, offer, OfferRechargeActivity.class).get();
    ViewGroup steps = a.findViewById(ViewIds.llRoot);
    AppFlow.await(() -> steps.getChildCount() == 2 && a.findViewById(ViewIds.bottomLL).hasOnClickListeners());
    a.findViewById(ViewIds.bottomLL).performClick();
    AppFlow.await(() -> steps.getChildCount() == 2 && "+0".equals(reward(steps, 0)));
    submitProof(a);
    // the server took the receipt: the offer waits for its review
    AppFlow.await(() -> a.getString(R.string.wait_review).equals(text(a, ViewIds.tvStepExplain)));
  }

  /** Once the step shows its upload box: picks a screenshot, waits for the upload and submits it. */
  private static void submitProof(Activity a) throws Exception {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AppFlow.await(() -> a.findViewById(ViewIds.uproot) != null && a.findViewById(ViewIds.uproot).isShown());
    a.findViewById(ViewIds.uproot).performClick();
    AppFlow.pick(AppFlow.screenshot());
    AppFlow.await(() -> a.getString(R.string.screenshot_uploaded).equals(text(a, ViewIds.tvBottomHint)));
    a.findViewById(ViewIds.bottomLL).performClick();
  }

  private static String reward(ViewGroup steps, int i) { return ((TextView) steps.getChildAt(i).findViewById(ViewIds.tvRewardToday)).getText().toString(); }

  private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
}
