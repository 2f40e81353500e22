// Stand-in for the InMobi SDK internal com.inmobi.media.Ug (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Ug {
    public static Object a(String value) { return null; }
    public static Object b(String value) { return null; }
}
