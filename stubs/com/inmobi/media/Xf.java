// Stand-in for the InMobi SDK internal com.inmobi.media.Xf (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class Xf {
    public static Object a(WeakReference ref) { return null; }
}
