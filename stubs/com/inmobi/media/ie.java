// Stand-in for the InMobi SDK internal com.inmobi.media.ie (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.View;

public class ie {
    public static void a(ie owner, View view) { }
    public static void b(ie owner, View view) { }
}
