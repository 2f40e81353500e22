// Stand-in for the InMobi SDK class com.inmobi.sdk.InMobiSdk (InMobi is not in the build): only the type and members the merged-lambda classes under app/ use.
package com.inmobi.sdk;

import android.content.Context;
import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) { }
}
