// Stand-in for the InMobi SDK internal com.inmobi.media.qa (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class qa {
    public static void a(qa owner) { }
    public static void b(qa owner) { }
    public static void c(qa owner) { }
    public static void e(qa owner) { }
    public static void a(pi value, qa owner, int index) { }
}
