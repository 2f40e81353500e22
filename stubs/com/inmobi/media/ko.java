// Stand-in for the InMobi SDK internal com.inmobi.media.ko (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class ko {
    public static Object a(ko owner) { return null; }
    public static Object b(ko owner) { return null; }
}
