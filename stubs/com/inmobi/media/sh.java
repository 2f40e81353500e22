// Stand-in for the InMobi SDK internal com.inmobi.media.sh (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class sh {
    public static void a(Function1 callback, sh item) { }
    public static void b(Function1 callback, sh item) { }
}
