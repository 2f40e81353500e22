// Stand-in for the InMobi SDK internal com.inmobi.media.af (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import java.util.Map;

public class af {
    public static Object a(Map.Entry entry) { return null; }
}
