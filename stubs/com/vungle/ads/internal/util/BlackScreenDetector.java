// Stand-in for the Vungle SDK class com.vungle.ads.internal.util.BlackScreenDetector (Vungle is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;

public class BlackScreenDetector {
    public static void a(Function1<?, ?> callback, Bitmap bitmap, int copyResult) { }
}
