package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
  @Test public void everyBindingInflatesItsLayout() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), app.res.StyleIds.Theme_MakeMoneyTask));
    File dir = new File("src/main/java/com/zenlerix/mone/task/databinding");
    List<String> failed = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      Class<?> c = Class.forName("com.zenlerix.mone.task.databinding." + name.replace(".java", ""));
      java.lang.reflect.Method inflate;
      try {
        inflate = c.getMethod("inflate", LayoutInflater.class);
      } catch (NoSuchMethodException e) {
        continue; // an include's binding, bound through its parent's layout
      }
      try {
        ViewBinding b = (ViewBinding) inflate.invoke(null, inflater);
        assertNotNull(b.getRoot());
        count++;
      } catch (java.lang.reflect.InvocationTargetException e) {
        failed.add(c.getSimpleName() + ": " + e.getCause());
      }
    }
    assertEquals("[]", failed.toString());
    assertEquals(105, count);
  }
}
