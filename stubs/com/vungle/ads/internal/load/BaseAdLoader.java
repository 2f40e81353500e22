// Stand-in for the Vungle SDK class com.vungle.ads.internal.load.BaseAdLoader (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) { }
}
