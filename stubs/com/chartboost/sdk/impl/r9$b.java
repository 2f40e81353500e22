// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.r9$b (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.view.View;

public class r9$b {
    public static void a(r9 owner, View view) { }
}
