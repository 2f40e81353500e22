// Stand-in for the Pangle (ByteDance) SDK class com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity (Pangle is not in the build): only the members app/callbacks calls, as no-ops.
package com.bytedance.sdk.openadsdk.activity.single;

import android.app.Activity;
import android.view.View;

public class TTWebsiteActivity extends Activity {
    public static void a(TTWebsiteActivity activity, View view) { }
}
