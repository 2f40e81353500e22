// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.d_2 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class d_2 {
    public static void a(Ad ad, d_2 owner, String location, String message) { }
}
