// Stand-in for the Vungle SDK class com.vungle.ads.internal.VungleInitializer (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal;

import android.content.Context;
import initcallback.InitCallback;

public class VungleInitializer {
    public static void a(VungleInitializer owner, Context context, String appId, InitCallback callback) { }
    public static void b(VungleInitializer owner) { }
}
