// Stand-in for an ironSource AdQuality SDK loader internal (Analytics; the SDK is not in the build and the first commit holds only part of its loader): the SDK's analytics event, written to android.util.Log.
package com.ironsource.adqualitysdk.sdk.loader;

import android.util.Log;

public class Analytics {
    public static void send(String tag, String message) {
        Log.d("AdQuality", tag + ": " + message);
    }
}
