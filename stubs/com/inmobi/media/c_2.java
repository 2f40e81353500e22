// Stand-in for the InMobi SDK internal com.inmobi.media.c_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class c_2 {
    public static Object a(c_2 owner, w5_2 value) { return null; }
}
