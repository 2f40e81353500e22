// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.cl (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.view.View;

public class cl {
    public static void a(cl owner, View view) { }
}
