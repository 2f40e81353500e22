// Stand-in for the InMobi SDK internal com.inmobi.media.e2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class e2 {
    public static Object a(e2 owner, AdMetaInfo info) { return null; }
    public static Object b(e2 owner, AdMetaInfo info) { return null; }
}
