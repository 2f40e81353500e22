// Stand-in for the InMobi SDK internal com.inmobi.media.Gc (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Gc {
    public static Object a(Uc owner) { return null; }
}
