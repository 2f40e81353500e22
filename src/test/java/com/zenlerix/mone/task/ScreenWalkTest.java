package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.res.ViewIds;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.UserInfoActivity;
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity;
import com.zenlerix.mone.task.act.login.LoginAct;
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity;
import com.zenlerix.mone.task.dialog.FilterDialog;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The app on a phone of 360 x 740 dp, walked by touch from the launcher: each control on the way is on the screen, not 0 px, and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  @Test public void aNewUserSignsInFollowsTheGuideAndReachesEachTabTheFilterAnOfferAndFeedbackByTouch() {
    LoginAct login = AppFlow.openLogin();
    touch(login.findViewById(ViewIds.guestLogin)); // shown once the server's login config turns it on
    AppFlow.await(login::isFinishing);
    MainActivity main = AppFlow.follow(login, MainActivity.class);
    RecyclerView list = main.findViewById(ViewIds.offerRecycler);
    // the new user's guide, once the offers are in: the coins, then the first offer, then the cashout page's button
    AppFlow.await(() -> list.findViewHolderForAdapterPosition(1) != null);
    touch(main.findViewById(ViewIds.llCoin));
    touch(list.findViewHolderForAdapterPosition(1).itemView);
    touch(main.findViewById(ViewIds.conButton));
    ViewPager2 pager = main.findViewById(ViewIds.viewPager2);
    int[] tabs = {ViewIds.llTab2, ViewIds.llTab4, ViewIds.llTab3, ViewIds.llTab1};
    for (int i = 0; i < tabs.length; i++) {
      touch(main.findViewById(tabs[i]));
      assertEquals((i + 1) % 4, pager.getCurrentItem());
    }

    TextView type = list.findViewById(ViewIds.tvTypeTitle);
    AppFlow.await(() -> type.length() > 0); // the filter takes touches once the server's categories name it
    touch(list.findViewById(ViewIds.llType));
    RecyclerView choices = FilterDialog.Companion.getDialog().findViewById(ViewIds.txtRecycler);
    AppFlow.await(() -> choices.getChildCount() == 4);
    touch(choices.getChildAt(1)); // Games
    AppFlow.await(() -> !FilterDialog.Companion.getDialog().isShow() && list.findViewHolderForAdapterPosition(1) != null);
    while (shadowOf(main).getNextStartedActivity() != null) { }
    touch(list.findViewHolderForAdapterPosition(1).itemView);
    TaskCPLActivity task = AppFlow.follow(main, TaskCPLActivity.class);
    touch(task.findViewById(ViewIds.imgClose));
    assertTrue(task.isFinishing());

    touch(main.findViewById(ViewIds.ivUserHead));
    Activity me = AppFlow.follow(main, UserInfoActivity.class);
    touch(me.findViewById(ViewIds.llSendFeedback));
    assertEquals(SendFeedbackActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
  }

  /** Touches the view's middle as a finger does, once it is shown, not 0 px and inside its window; anything covering it takes the touch instead. */
  private static void touch(View view) {
    AppFlow.await(view::isShown);
    String name = view.getResources().getResourceEntryName(view.getId() > 0 ? view.getId() : ((View) view.getParent()).getId());
    View window = view.getRootView();
    int[] at = new int[2];
    view.getLocationInWindow(at);
    assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
    assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the user looks at what the touch brought
  }
}
