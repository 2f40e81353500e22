// Stand-in for the Chartboost SDK internal com.chartboost.sdk.impl.m_2 (obfuscated; Chartboost is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.chartboost.sdk.impl;

import android.view.View;

public class m_2 {
    public static void a(m_2 owner, View view) { }
    public static void b(m_2 owner, View view) { }
}
