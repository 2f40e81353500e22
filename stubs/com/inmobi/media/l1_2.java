// Stand-in for the InMobi SDK internal com.inmobi.media.l1_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class l1_2 {
    public static Object a(l1_2 owner) { return null; }
    public static Object d(l1_2 owner) { return null; }
    public static Object e(l1_2 owner) { return null; }
    public static void b(l1_2 owner) { }
    public static void c(l1_2 owner) { }
    public static Object a(l1_2 owner, e6_2 value) { return null; }
}
