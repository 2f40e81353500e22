// Stand-in for the Pangle (ByteDance) SDK class com.bytedance.sdk.openadsdk.common.apu (obfuscated) (Pangle is not in the build): only the members app/callbacks calls, as no-ops.
package com.bytedance.sdk.openadsdk.common;

import android.view.View;
import android.view.MotionEvent;

public class apu {
    public static boolean f(apu owner, View view, MotionEvent event) { return false; }
}
