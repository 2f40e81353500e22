package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlerix.mone.task.act.QuestionnaireActivity;
import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.act.fiveStar.TaskDetailsTwoActivity;
import com.zenlerix.mone.task.act.fiveStar.TaskFiveStarReviewActivity;
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity;
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity;
import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.api.PageApiLambda;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.dialog.NormalDialog;
import com.zenlerix.mone.task.dialog.ReasonSelectDialog;
import com.zenlerix.mone.task.tools.TaskNavigator;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.test.platform.app.InstrumentationRegistry;

@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
  private Activity host;

  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    // Robolectric's clock starts anew each test, the picker's double-click guard (a static) does not
    java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0L);
  }

  @Test public void questionnaireAnswersEachQuestionAndTheServerPaysTheSurvey() {
    QuestionnaireActivity q = open("tok-carol", 21, QuestionnaireActivity.class);
    RecyclerView options = q.findViewById(ViewIds.recycleContent);
    TextView title = q.findViewById(ViewIds.tvStepTitle);
    View bottom = q.findViewById(ViewIds.tvBottom);
    settle(() -> "How often do you shop online?".contentEquals(title.getText()) && AppFlow.row(options, ViewIds.tvContent, "Monthly") != null);
    AppFlow.row(options, ViewIds.tvContent, "Monthly").performClick();
    bottom.performClick();
    settle(() -> "What do you buy?".contentEquals(title.getText()) && AppFlow.row(options, ViewIds.tvContent, "Clothes") != null);
    AppFlow.row(options, ViewIds.tvContent, "Clothes").performClick();
    bottom.performClick();
    settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.remainCoin) != null);
    TextView money = ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney);
    assertEquals("+150", money.getText().toString());
  }

  @Test public void typeTwoIsCompletedOnceTheUserOpensTheInstalledApp() {
    TaskDetailsTwoActivity two = open("tok-carol", 2, TaskDetailsTwoActivity.class);
    TextView stepTitle = two.findViewById(ViewIds.layoutStepOne).findViewById(ViewIds.tvStepTitle);
    settle(() -> "Install".contentEquals(stepTitle.getText()));
    two.findViewById(ViewIds.bottomLL).performClick();
    // the search hint first, then the start
    settle(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow());
    NormalDialog.Companion.getDialog().findViewById(ViewIds.tvHint).performClick();
    Intent store = awaitStarted(two);
    assertEquals("https://play.google.com/store/apps/details?id=com.example.quicknotes", store.getDataString());
    install("com.example.quicknotes");
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(two);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(two);
    // the install step pays its reward on the screen, which stays open
    settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.remainCoin) != null);
    assertEquals("+30", ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney)).getText().toString());
    assertFalse(two.isFinishing());
    // open the app and use it for the offer's time: the second step is done and the proof step is next
    two.findViewById(ViewIds.bottomLL).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    TextView lastStep = two.findViewById(ViewIds.layoutStepThree).findViewById(ViewIds.tvStepNum);
    assertEquals("3", lastStep.getText().toString());
    // the proof step (no example images) submits the offer, and the server's acceptance checks the last step
    two.findViewById(ViewIds.bottomLL).performClick();
    settle(() -> lastStep.getText().length() == 0);
  }

  @Test public void typeTenIsSubmittedOnceTheAdvertiserCallsBack() {
    TaskApiActivity api = open("tok-carol", 10, TaskApiActivity.class);
    TextView stepTitle = api.findViewById(ViewIds.layoutStepOne).findViewById(ViewIds.tvStepTitle);
    settle(() -> "Install".contentEquals(stepTitle.getText()));
    api.findViewById(ViewIds.bottomLL).performClick();
    // the guide counts down, then the task starts on the server and the store opens
    Intent store = awaitStarted(api);
    assertEquals("https://play.google.com/store/apps/details?id=com.example.budgetpro", store.getDataString());
    install("com.example.budgetpro");
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(api);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(api);
    settle(() -> true);
    // the user plays in the app for the offer's time; while the advertiser has not reported, the page says what is left
    api.findViewById(ViewIds.bottomLL).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    settle(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow()
        && "Please complete Register to get 800 Coins".contentEquals(((TextView) NormalDialog.Companion.getDialog().findViewById(ViewIds.tvMsg)).getText()));
    // the advertiser reports the registration
    backend.Backend.postback(10003, "OF1003", 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(api);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(api);
    settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(ViewIds.remainCoin) != null);
    TextView money = ShadowDialog.getLatestDialog().findViewById(ViewIds.tvMoney);
    assertEquals("+800", money.getText().toString());
  }

  @Test public void fiveStarReviewSubmitsTheScreenshotAndTheServerTakesIt() throws Exception {
    TaskFiveStarReviewActivity review = toScreenshotStep();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View photo = review.findViewById(ViewIds.layoutStepThree).findViewById(ViewIds.uproot);
    photo.performClick();
    assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    AppFlow.pick(AppFlow.screenshot());
    TextView hint = review.findViewById(ViewIds.tvBottomHint);
    settle(() -> "Screenshot uploaded".contentEquals(hint.getText()));
    review.findViewById(ViewIds.bottomLL).performClick();
    settle(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow()
        && "The screenshot has been2".contentEquals(((TextView) NormalDialog.Companion.getDialog().findViewById(ViewIds.tvMsg)).getText()));
  }

  @Test public void fiveStarReviewRefusesASubmitWithoutScreenshot() {
    TaskFiveStarReviewActivity review = toScreenshotStep();
    review.findViewById(ViewIds.bottomLL).performClick();
    settle(() -> "Image is empty".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test public void typeSeventeenSubmitsTheScreenshotAndTheServerTakesIt() throws Exception {
    TaskSeventeenActivity web = open("tok-carol", 17, TaskSeventeenActivity.class);
    TextView stepTitle = web.findViewById(ViewIds.layoutStepOne).findViewById(ViewIds.tvStepTitle);
    settle(() -> "Open the page".contentEquals(stepTitle.getText()));
    web.findViewById(ViewIds.bottomLL).performClick();
    // started on the server: step two asks for the screenshot of the server's example
    android.view.ViewGroup photos = web.findViewById(ViewIds.layoutStepTwo).findViewById(ViewIds.llPhotoView);
    settle(() -> photos.getChildCount() == 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    photos.findViewById(ViewIds.uproot).performClick();
    AppFlow.pick(AppFlow.screenshot());
    TextView hint = web.findViewById(ViewIds.tvBottomHint);
    settle(() -> "Screenshot uploaded".contentEquals(hint.getText()));
    web.findViewById(ViewIds.bottomLL).performClick();
    settle(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow()
        && "The screenshot has been2".contentEquals(((TextView) NormalDialog.Companion.getDialog().findViewById(ViewIds.tvMsg)).getText()));
  }

  @Test public void helpShowsTheServersFaqForTheTaskType() {
    TaskFiveStarReviewActivity review = open("tok-carol", 3, TaskFiveStarReviewActivity.class);
    review.findViewById(ViewIds.imgFaq).performClick();
    settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.webViewContent) != null);
    WebView faq = ShadowDialog.getLatestDialog().findViewById(ViewIds.webViewContent);
    assertTrue(shadowOf(faq).getLastLoadDataWithBaseURL().data.contains("leave a 5-star review and upload a screenshot"));
  }

  @Test public void backOnAStartedTaskAsksTheReasonAndLeavesOnceItIsSent() {
    AppFlow.openMain("tok-carol"); // the main screen loads the reasons
    TaskFiveStarReviewActivity review = startedReview();
    review.getOnBackPressedDispatcher().onBackPressed();
    settle(() -> ReasonSelectDialog.Companion.getDialog() != null && ReasonSelectDialog.Companion.getDialog().isShow());
    ReasonSelectDialog reasons = ReasonSelectDialog.Companion.getDialog();
    RecyclerView options = reasons.findViewById(ViewIds.rvOptions);
    settle(() -> options.getChildCount() > 0);
    TextView first = options.getChildAt(0).findViewById(ViewIds.tvReason);
    assertEquals("The app does not install", first.getText().toString());
    options.getChildAt(0).performClick();
    reasons.findViewById(ViewIds.btnSubmit).performClick();
    settle(review::isFinishing);
    assertTrue(!reasons.isShow());
  }

  @Test public void backOnAStartedTaskLeavesAtOnceWhenNoReasonsAreLoaded() {
    TaskStateHolder.INSTANCE.setFeedbackTagInfo(new ArrayList<>());
    TaskFiveStarReviewActivity review = startedReview();
    review.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(review.isFinishing());
  }

  /** Type 3 for a new user, started on the server. */
  private TaskFiveStarReviewActivity startedReview() {
    TaskFiveStarReviewActivity review = open("tok-carol", 3, TaskFiveStarReviewActivity.class);
    TextView stepTitle = review.findViewById(ViewIds.layoutStepOne).findViewById(ViewIds.tvStepTitle);
    settle(() -> "Install the app".contentEquals(stepTitle.getText()));
    review.findViewById(ViewIds.bottomLL).performClick();
    awaitStarted(review);
    return review;
  }

  /** Type 3 for a new user: start, install the app, open it and paste the review, up to the screenshot step. */
  private TaskFiveStarReviewActivity toScreenshotStep() {
    TaskFiveStarReviewActivity review = startedReview();
    install("com.example.photoeditor");
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(review);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(review);
    settle(() -> true);
    review.findViewById(ViewIds.bottomLL).performClick();
    settle(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow()
        && "Great editor, easy to use!".contentEquals(((TextView) NormalDialog.Companion.getDialog().findViewById(ViewIds.tvMsg)).getText()));
    NormalDialog.Companion.getDialog().findViewById(ViewIds.tvHint).performClick();
    settle(() -> review.findViewById(ViewIds.layoutStepThree).findViewById(ViewIds.uproot) != null);
    return review;
  }

  /** Logs in as the seed user, takes the offer of the type from the server and opens it through TaskNavigator. */
  private <T extends Activity> T open(String token, int type, Class<T> screen) {
    ((TaskApp) RuntimeEnvironment.getApplication()).setToken(token);
    host = Robolectric.buildActivity(Activity.class).setup().get();
    String no = null, pkg = null, name = null, icon = null;
    int reward = 0;
    if (type == 2) {
      // the app's offer list asks only for the other types; a type-2 offer comes by its number
      AtomicReference<OfferEntity> got = new AtomicReference<>();
      ApiClient.INSTANCE.queryOfferStatus("OF1002", e -> { got.set(e); return null; });
      AppFlow.await(() -> got.get() != null);
      OfferEntity e = got.get();
      no = e.getNo(); pkg = e.getPackage_name(); name = e.getName(); icon = e.getIcon(); reward = e.getReward();
    } else {
      AtomicReference<BaseResponse<Object>> got = new AtomicReference<>();
      ApiClient.INSTANCE.performRequest(new PageApiLambda(1, 10), true, (ok, r) -> { got.set(r); return null; });
      AppFlow.await(() -> got.get() != null);
      for (Object o : (List<?>) got.get().getData()) {
        OfferBean b = (OfferBean) o;
        if (b.getType() == type) { no = b.getNo(); pkg = b.getPackage_name(); name = b.getName(); icon = b.getIcon(); reward = b.getReward(); }
      }
    }
    assertNotNull("no offer of type " + type, no);
    TaskNavigator.INSTANCE.openTask(host, type, no, pkg, name, icon, reward);
    return AppFlow.follow(host, screen);
  }

  private static void install(String pkg) {
    PackageInfo app = new PackageInfo();
    app.packageName = pkg;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
  }

  /** Runs the main looper (letting time pass) until [done] holds. */
  private static void settle(BooleanSupplier done) {
    AppFlow.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return done.getAsBoolean();
    });
  }

  private static Intent awaitStarted(Activity from) {
    AtomicReference<Intent> next = new AtomicReference<>();
    settle(() -> {
      Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (i == null) i = shadowOf(from).getNextStartedActivity();
      if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) next.set(i);
      return next.get() != null;
    });
    return next.get();
  }
}
