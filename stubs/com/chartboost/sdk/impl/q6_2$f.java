// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.q6_2$f (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import java.io.File;

public class q6_2$f {
    /** File filter of the SDK's cache cleanup: the stand-in keeps no cache, so it accepts nothing. */
    public static boolean a(File file) { return false; }
}
