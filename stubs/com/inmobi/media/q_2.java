// Stand-in for the InMobi SDK internal com.inmobi.media.q_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.content.Context;

public class q_2 {
    public static Object a(Context context, k value) { return null; }
}
