// Stand-in for the InMobi SDK internal com.inmobi.media.Mc (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Mc {
    public static Object a(Mc owner) { return null; }
    public static Object b(Mc owner) { return null; }
}
