// Stand-in for the Vungle SDK class com.vungle.ads.internal.ImpressionTracker (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal;

public class ImpressionTracker {
    /** Pre-draw hook: lets the frame be drawn. */
    public static boolean a(ImpressionTracker tracker) { return true; }
}
