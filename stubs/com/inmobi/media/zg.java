// Stand-in for the InMobi SDK internal com.inmobi.media.zg (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class zg {
    public static void a(Ref.BooleanRef done, zg owner, int copyResult) { }
}
