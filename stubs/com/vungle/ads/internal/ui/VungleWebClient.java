// Stand-in for the Vungle SDK class com.vungle.ads.internal.ui.VungleWebClient (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.ui;

public class VungleWebClient {
    public static void b(boolean flag, VungleWebClient client) { }
}
