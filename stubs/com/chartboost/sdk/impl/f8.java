// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.f8 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

public class f8 {
}
