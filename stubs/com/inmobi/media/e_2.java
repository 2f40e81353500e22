// Stand-in for the InMobi SDK internal com.inmobi.media.e_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class e_2 {
    public static Object a(Function0<?> callback, M0_2 value, Ng next) { return null; }
}
