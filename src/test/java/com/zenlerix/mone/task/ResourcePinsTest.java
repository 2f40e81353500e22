package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import app.res.ColorRes;
import app.res.StringIds;
import app.res.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {
  @Test public void pinnedIdsResolveToTheirNamesAndValues() {
    Resources r = RuntimeEnvironment.getApplication().getResources();
    assertEquals("app_name", r.getResourceEntryName(StringIds.app_name));
    assertEquals("gray333", r.getResourceEntryName(ColorRes.gray333));
    assertEquals(0xFF333333, r.getColor(ColorRes.gray333, null));
    assertEquals("dp_10", r.getResourceEntryName(res.DialogHide.dp_10));
    assertEquals(10 * r.getDisplayMetrics().density, r.getDimension(res.DialogHide.dp_10), 0.01f);
    assertEquals("LLHelp", r.getResourceEntryName(ViewIds.LLHelp));
  }
}
