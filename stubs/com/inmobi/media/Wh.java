// Stand-in for the InMobi SDK internal com.inmobi.media.Wh (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class Wh {
    public static boolean a(View view, MotionEvent event) { return false; }
}
