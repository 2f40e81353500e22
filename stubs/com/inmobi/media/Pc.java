// Stand-in for the InMobi SDK internal com.inmobi.media.Pc (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public class Pc {
    public static Object a(Pc owner, AdMetaInfo info, InMobiNative ad) { return null; }
    public static Object a(Pc owner, InMobiAdRequestStatus status, InMobiNative ad) { return null; }
    public static Object a(Pc owner, xk value, InMobiNative ad) { return null; }
    public static Object a(Pc owner, je value, AdMetaInfo info, InMobiNative ad) { return null; }
}
