// Stand-in for an ironSource AdQuality SDK loader internal (Reporter; the SDK is not in the build and the first commit holds only part of its loader): the SDK's event report, written to android.util.Log.
package com.ironsource.adqualitysdk.sdk.loader;

import android.util.Log;

public class Reporter {
    public static void report(String tag, String message) {
        Log.d("AdQuality", tag + ": " + message);
    }
}
