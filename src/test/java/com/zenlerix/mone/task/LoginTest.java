package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import com.tencent.mmkv.MMKV;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.act.login.LoginAct;
import com.zenlerix.mone.task.dialog.ErrorDialog;
import com.zenlerix.mone.task.dialog.ErrorDialog2;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  @Test public void launcherCreatesTaskAppAndOpensLoginWithItsButtons() {
    LoginAct login = AppFlow.openLogin();
    assertTrue(RuntimeEnvironment.getApplication() instanceof TaskApp);
    View google = login.findViewById(app.res.ViewIds.googleLogin);
    assertEquals(View.VISIBLE, google.getVisibility());
    assertTrue(google.isEnabled());
    // the server's login config turns the guest button on
    View guest = login.findViewById(app.res.ViewIds.guestLogin);
    AppFlow.await(() -> guest.getVisibility() == View.VISIBLE);
  }

  @Test public void guestLoginSavesTheIssuedTokenAndOpensMain() {
    LoginAct login = AppFlow.openLogin();
    View guest = login.findViewById(app.res.ViewIds.guestLogin);
    AppFlow.await(() -> guest.getVisibility() == View.VISIBLE);
    guest.performClick();
    AppFlow.await(login::isFinishing);
    assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    // the saved token is the one the server accepted for the user's info
    assertFalse(MMKV.defaultMMKV().getString("token", "").isEmpty());
    assertTrue(TaskStateHolder.INSTANCE.getInfo().getValue().getUid() > 0);
  }

  @Test public void googleAccountOnTheDeviceLogsItsUserIn() {
    System.setProperty("mone.google.account", "alice@mail.example");
    try {
      LoginAct login = AppFlow.openLogin();
      login.findViewById(app.res.ViewIds.googleLogin).performClick();
      AppFlow.await(login::isFinishing);
      assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
      // the token the server issued for the account is the one that loads the seed user
      assertEquals(10001, TaskStateHolder.INSTANCE.getInfo().getValue().getUid());
    } finally {
      System.clearProperty("mone.google.account");
    }
  }

  @Test public void googleLoginWithNoAccountShowsWhyAndStaysOnLogin() {
    LoginAct login = AppFlow.openLogin();
    login.findViewById(app.res.ViewIds.googleLogin).performClick();
    AppFlow.await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("No credentials available", ShadowToast.getTextOfLatestToast());
    assertFalse(LoadingDialog.Companion.getDialog() != null && LoadingDialog.Companion.getDialog().isShow());
    assertFalse(login.isFinishing());
  }

  @Test public void refusedLoginKeepsTheUserOnLoginWithTheServersMessage() {
    LoginAct login = AppFlow.openLogin();
    // this device is the seed's banned user's
    MMKV.defaultMMKV().putString("RANDOMUUID", "device-dave");
    View guest = login.findViewById(app.res.ViewIds.guestLogin);
    AppFlow.await(() -> guest.getVisibility() == View.VISIBLE);
    guest.performClick();
    AppFlow.await(() -> ErrorDialog2.Companion.getDialog() != null && ErrorDialog2.Companion.getDialog().isShow());
    TextView info = ErrorDialog2.Companion.getDialog().findViewById(app.res.ViewIds.tvInfo);
    assertEquals("Your account is restricted for abnormal activity.", info.getText().toString());
    assertFalse(login.isFinishing());
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test public void loggedOutByALoginOnAnotherDeviceTheUserStaysOnLogin() throws Exception {
    AppFlow.openMain("tok-alice");
    // alice's Google account signs in on a second device, which retires this app's token
    assertEquals(200, AppFlow.post("login_index", "", "{\"google_id_token\":\"alice@mail.example\",\"deviceId\":\"device-2\"}").get("code").getAsInt());
    // the next heartbeat is refused
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    AppFlow.await(() -> ErrorDialog.Companion.getDialog() != null && ErrorDialog.Companion.getDialog().isShow());
    Activity shown = ErrorDialog.Companion.getDialog().getCtx();
    shadowOf(shown).clearNextStartedActivities();
    ErrorDialog.Companion.getDialog().findViewById(app.res.ViewIds.textView15).performClick();
    assertTrue(shown.isFinishing());
    LoginAct login = AppFlow.follow(shown, LoginAct.class);
    ShadowLooper.idleMainLooper();
    assertFalse(login.isFinishing());
    assertNull(shadowOf(login).getNextStartedActivity());
    assertEquals("", MMKV.defaultMMKV().getString("token", ""));
  }
}
