// Stand-in for the Vungle SDK class com.vungle.ads.internal.NativeAdInternal (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal;

import android.view.View;
import android.view.MotionEvent;

public class NativeAdInternal {
    public static boolean a(NativeAdInternal ad, View view, MotionEvent event) { return false; }
}
