// Stand-in for the Vungle SDK class com.vungle.ads.internal.session.UnclosedAdDetector (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void c(UnclosedAdDetector detector) { }
}
