// Stand-in for the InMobi SDK internal com.inmobi.media.B1_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class B1_2 {
    public static Object a(AppSetIdInfo info) { return null; }
}
