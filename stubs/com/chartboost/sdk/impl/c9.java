// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.c9 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.view.View;

public class c9 {
    public static void a(c9 owner, View view) { }
}
