// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.hl (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function0;
import android.view.View;

public class hl {
    public static void a(Function0 callback, View view) { }
}
