// Stand-in for the InMobi SDK internal com.inmobi.media.ja (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class ja {
    public static Object a(ja owner) { return null; }
    public static Object a(ja owner, String tag) { return null; }
}
