// Stand-in for the Vungle SDK class com.vungle.ads.internal.omsdk.OMInjector (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector injector) { }
}
