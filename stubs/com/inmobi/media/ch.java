// Stand-in for the InMobi SDK internal com.inmobi.media.ch (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.content.Context;

public class ch {
    public static void a(Context context, boolean flag) { }
}
