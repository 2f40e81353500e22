package com.zenlerix.mone.task;

import com.zenlerix.mone.task.act.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  static Object field(Object o, String name) throws Exception {
    java.lang.reflect.Field f = o.getClass().getDeclaredField(name); f.setAccessible(true); return f.get(o);
  }

  static java.io.PrintStream OUT;
  @Test public void probe() throws Exception {
    OUT = new java.io.PrintStream(new java.io.FileOutputStream("/tmp/watch.txt"), true);
    Thread w = new Thread(() -> {
      try {
        Thread.sleep(20000);
        MainActivity m = (MainActivity) MainActivity.mainAct;
        Object of = field(m, "offerFragment");
        Object b = field(of, "binding");
        Object vm = field(of, "offerViewModel");
        OUT.println("WATCH list=" + ((androidx.lifecycle.LiveData<?>) vm.getClass().getMethod("getOfferList").invoke(vm)).getValue());
        com.zenlerix.mone.task.databinding.FragmentOfferBinding fb = (com.zenlerix.mone.task.databinding.FragmentOfferBinding) b;
        OUT.println("WATCH child=" + fb.viewSwitcher.getDisplayedChild() + " state=" + fb.smartRefresh.getState() + " rv=" + fb.offerRecycler.getWidth() + "x" + fb.offerRecycler.getHeight() + " attached=" + fb.offerRecycler.isAttachedToWindow() + " lm=" + fb.offerRecycler.getLayoutManager() + " count=" + fb.offerRecycler.getAdapter().getItemCount() + " children=" + fb.offerRecycler.getChildCount());
        OUT.println("WATCH vp=" + ((android.view.View) m.findViewById(app.res.ViewIds.viewPager2)).getWidth() + " root=" + fb.getRoot().getWidth()+"x"+fb.getRoot().getHeight() + " uptime=" + android.os.SystemClock.uptimeMillis());
        Object resumed = ((androidx.fragment.app.Fragment) of).isResumed();
        OUT.println("WATCH resumed=" + resumed + " req=" + field(vm, "requestInFlight") + " refreshing=" + field(vm, "isRefreshing"));
        for (org.robolectric.shadows.ShadowLog.LogItem li : org.robolectric.shadows.ShadowLog.getLogs()) OUT.println("LOG " + li.tag + ": " + li.msg + (li.throwable != null ? " " + li.throwable : ""));
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
          if (!t.getKey().getName().contains("Rx") && !t.getKey().getName().contains("OkHttp")) continue;
          OUT.println("WATCH thread " + t.getKey().getName());
          for (StackTraceElement e : t.getValue()) OUT.println("WATCH    " + e);
        }
      } catch (Throwable e) { e.printStackTrace(System.out); }
      System.out.flush();
      Runtime.getRuntime().halt(3);
    });
    w.setDaemon(true); w.start();
    MainActivity main = AppFlow.openMain("tok-alice");
    long end = System.currentTimeMillis() + 3000;
    while (System.currentTimeMillis() < end) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20); }
    host.AppHost.dump(main);
  }
}
