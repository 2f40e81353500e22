// Stand-in for the InMobi SDK internal com.inmobi.media.Me (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Me {
    public static Object a(Me owner, boolean flag) { return null; }
    public static Object b(Me owner, boolean flag) { return null; }
}
