// Stand-in for the InMobi SDK internal com.inmobi.media.C3_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.View;

public class C3_2 {
    public static void a(C3_2 owner, View view) { }
}
