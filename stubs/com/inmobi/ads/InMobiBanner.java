// Stand-in for the InMobi SDK class com.inmobi.ads.InMobiBanner (InMobi is not in the build): only the type and members the merged-lambda classes under app/ use.
package com.inmobi.ads;

public class InMobiBanner {
    public static Object a(InMobiBanner banner, byte[] data) { return null; }
}
