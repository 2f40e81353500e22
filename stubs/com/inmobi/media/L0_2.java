// Stand-in for the InMobi SDK internal com.inmobi.media.L0_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class L0_2 {
    public static void a(L0_2 owner, Activity activity, long time, boolean flag, Zh info) { }
    public static void a(L0_2 owner, View view, long time, boolean flag, Zh info) { }
}
