// Stand-in for the InMobi SDK internal com.inmobi.media.a2_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class a2_2 {
    public static void a(a2_2 owner, pi value, int index) { }
}
