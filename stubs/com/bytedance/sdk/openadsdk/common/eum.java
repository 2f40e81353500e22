// Stand-in for the Pangle (ByteDance) SDK class com.bytedance.sdk.openadsdk.common.eum (obfuscated) (Pangle is not in the build): only the members app/callbacks calls, as no-ops.
package com.bytedance.sdk.openadsdk.common;

import android.view.View;

public class eum {
    public static void a(eum owner, View view) { }
}
