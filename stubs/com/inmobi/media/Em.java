// Stand-in for the InMobi SDK internal com.inmobi.media.Em (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.view.View;

public class Em {
    public static void a(Fm owner, View view) { }
}
