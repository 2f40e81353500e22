// Stand-in for the InMobi SDK internal com.inmobi.media.sa (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class sa {
    public static void a(sa owner) { }
    public static void b(sa owner) { }
    public static void c(sa owner) { }
    public static void a(sa owner, AdMetaInfo info) { }
    public static void b(sa owner, AdMetaInfo info) { }
}
