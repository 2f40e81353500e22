// Stand-in for the InMobi SDK internal com.inmobi.media.dh (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;
import android.view.View;

public class dh {
    public static void a(Function1 callback, View view) { }
    public static void b(Function1 callback, View view) { }
    public static void c(Function1 callback, View view) { }
    public static void d(Function1 callback, View view) { }
    public static void e(Function1 callback, View view) { }
    public static void f(Function1 callback, View view) { }
    public static void g(Function1 callback, View view) { }
    public static void h(Function1 callback, View view) { }
}
