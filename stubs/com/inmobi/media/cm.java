// Stand-in for the InMobi SDK internal com.inmobi.media.cm (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class cm {
    public static Object a(cm owner) { return null; }
    public static Object b(cm owner) { return null; }
    public static Object c(cm owner) { return null; }
    public static Object d(cm owner) { return null; }
    public static Object e(cm owner) { return null; }
    public static Object f(cm owner) { return null; }
    public static Object g(cm owner) { return null; }
    public static Object h(cm owner) { return null; }
    public static Object i(cm owner) { return null; }
    public static Object j(cm owner) { return null; }
    public static Object k(cm owner) { return null; }
    public static Object l(cm owner) { return null; }
    public static Object m(cm owner) { return null; }
    public static Object n(cm owner) { return null; }
    public static Object o(cm owner) { return null; }
}
