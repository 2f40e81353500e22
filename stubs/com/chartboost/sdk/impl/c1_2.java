// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.c1_2 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class c1_2 {
    public static void a(c1_2 owner, MediaPlayer player) { }
}
