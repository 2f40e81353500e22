// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.s2 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.view.View;
import android.view.MotionEvent;

public class s2 {
    public static boolean a(yg owner, View view, MotionEvent event) { return false; }
}
