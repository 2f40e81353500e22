// Stand-in for the InMobi SDK internal com.inmobi.media.Ro (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.View;

public class Ro {
    public static Object a(View view, Qo value) { return null; }
}
