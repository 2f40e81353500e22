// Stand-in for the InMobi SDK internal com.inmobi.media.Ce (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Ce {
    public static Object a(Ce owner) { return null; }
    public static Object b(Ce owner) { return null; }
    public static Object c(Ce owner) { return null; }
    public static Object d(Ce owner) { return null; }
    public static Object e(Ce owner) { return null; }
    public static Object f(Ce owner) { return null; }
    public static Object g(Ce owner) { return null; }
    public static Object h(Ce owner) { return null; }
}
