// Stand-in for the InMobi SDK internal com.inmobi.media.Fa (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import R5.D0;

public class Fa {
    public static Object a(Fa owner, String key, D0 job, Throwable error) { return null; }
}
