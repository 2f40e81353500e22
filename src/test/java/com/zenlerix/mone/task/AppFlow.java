package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.StartActivity;
import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.act.UserInfoLiveData;
import com.zenlerix.mone.task.act.login.LoginAct;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.PageApiLambda;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.tools.TaskNavigator;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.android.controller.ActivityController;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps the tests share: the backend stand-in on this machine, waiting for the app's replies, and the way in to a screen. */
final class AppFlow {
  /** A fresh backend (seeded from its data file), with the app pointed at it; no user is loaded, as in a new process. */
  static void startBackend() throws Exception {
    TaskStateHolder.INSTANCE.setInfo(new UserInfoLiveData());
    // nor is any screen of an earlier test still subscribed to the app's EventBus (Robolectric destroys none)
    Field bus = EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    bus.set(null, null);
    // a device always holds the sticky battery broadcast that the home screen's first heartbeat reads
    RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0).putExtra("level", 80).putExtra("scale", 100));
    System.setProperty("mone.api.url", backend.Backend.start(0) + "/");
    System.setProperty("mone.socket.url", backend.Backend.socketUrl());
  }

  /** Runs the main looper until [done] holds: the app's requests answer on background threads. */
  static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 15000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
      ShadowLooper.idleMainLooper();
      try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
    }
  }

  /** Builds and resumes the activity the [from] activity started, checking it is [type]. */
  static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** Launches the app as the launcher does and follows it to the login screen (no token is saved). */
  static LoginAct openLogin() {
    StartActivity start = launch();
    assertTrue(start.isFinishing());
    return follow(start, LoginAct.class);
  }

  /** Launches the app for a returning user whose token (one of the backend's seed users) the app saved, and follows it home. */
  static MainActivity openMain(String token) {
    ((TaskApp) RuntimeEnvironment.getApplication()).setToken(token);
    StartActivity start = launch();
    await(start::isFinishing);
    return follow(start, MainActivity.class);
  }

  private static StartActivity launch() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenlerix.mone.task");
    return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
  }

  /** A seed user whose token the app saved, on a plain screen to start a task from. */
  static Activity user(String token) {
    ((TaskApp) RuntimeEnvironment.getApplication()).setToken(token);
    return Robolectric.buildActivity(Activity.class).setup().get();
  }

  /** The first offer of the type (and package, unless null) in the app's offer list request (daily_task_list). */
  static OfferBean offer(int type, String pkg) {
    AtomicReference<List<?>> list = new AtomicReference<>();
    ApiClient.INSTANCE.performRequest(new PageApiLambda(1, 10), true, (ok, r) -> { list.set((List<?>) r.getData()); return null; });
    await(() -> list.get() != null);
    for (Object o : list.get()) {
      OfferBean b = (OfferBean) o;
      if (b.getType() == type && (pkg == null || pkg.equals(b.getPackage_name()))) return b;
    }
    throw new AssertionError("no offer of type " + type);
  }

  /** Opens the offer's task screen as the offer list does, through TaskNavigator. */
  static <T extends Activity> ActivityController<T> open(Activity from, OfferBean offer, Class<T> type) {
    TaskNavigator.openTask(from, offer.getType(), offer.getNo(), offer.getPackage_name(), offer.getName(), offer.getIcon(), offer.getReward());
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup();
  }

  /** A screenshot file to hand in as proof. */
  static File screenshot() throws IOException {
    File f = File.createTempFile("proof", ".png");
    Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
    return f;
  }

  /** The picker's answer as the app receives it: the result listener it registered with PictureSelector. */
  static void pick(File image) {
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(LocalMedia.generateLocalMedia(image.getAbsolutePath(), "image/png"));
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
  }

  /** The home screen's fragment of the type. */
  static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
    throw new AssertionError("no " + type.getSimpleName());
  }

  /** The backend's answer to a request another client sends it: [json] to offer_earn/[path] under the user's [token]. */
  static JsonObject post(String path, String token, String json) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("mone.api.url") + "offer_earn/" + path).openConnection();
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("token", token);
      c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
      return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new AssertionError(e);
    }
  }

  /** The list's shown row whose text view [id] reads [text], or null. */
  static View row(RecyclerView list, int id, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView t = list.getChildAt(i).findViewById(id);
      if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
    }
    return null;
  }
}
