// Stand-in for the InMobi SDK internal com.inmobi.media.Kn (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.View;

public class Kn {
    public static Object a(View view, Jn value) { return null; }
}
