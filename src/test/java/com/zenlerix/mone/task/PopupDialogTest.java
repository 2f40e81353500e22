package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;
import com.zenlerix.mone.task.dialog.NormalDialog;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupDialogTest {
  @Test public void hintDialogShowsItsTextAndItsButtonDismissesAndCallsBack() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(app.res.StyleIds.Theme_MakeMoneyTask);
    boolean[] called = {false};
    NormalDialog.Companion.showHintDialog(activity, "Coins are on the way", () -> { called[0] = true; return Unit.INSTANCE; });
    ShadowLooper.idleMainLooper();
    NormalDialog dialog = NormalDialog.Companion.getDialog();
    assertTrue(dialog.isShow());
    assertEquals("Coins are on the way", ((TextView) dialog.findViewById(app.res.ViewIds.tvMsg)).getText().toString());

    dialog.findViewById(app.res.ViewIds.tvHint).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShow());
    assertTrue(called[0]);
  }
}
