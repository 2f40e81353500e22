// Stand-in for the InMobi SDK internal com.inmobi.media.Ld (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Ld {
    public static Object a(Ld owner) { return null; }
    public static Object b(Ld owner) { return null; }
}
