// Stand-in for the Adjust v5 SDK (service SDK): nothing is sent anywhere; tracked events are kept in memory so they can be observed, and with no server to answer, the attribution read is an empty AdjustAttribution.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {

    private static final String TAG = "Adjust";

    /** Events tracked since initSdk, oldest first (stand-in only: the real SDK sends them). */
    public static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    private static volatile AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        if (adjustConfig == null || adjustConfig.appToken == null || adjustConfig.appToken.isEmpty()) {
            Log.e(TAG, "AdjustConfig not initialized correctly");
            return;
        }
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e(TAG, "Adjust not initialized, event dropped");
            return;
        }
        if (event == null || event.eventToken == null || event.eventToken.isEmpty()) {
            Log.e(TAG, "Missing event token, event dropped");
            return;
        }
        trackedEvents.add(event);
        if (config.logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, "Event tracked: " + event.eventToken);
        }
    }

    public static void getAttribution(OnAttributionReadListener listener) {
        AdjustAttribution attribution = new AdjustAttribution();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionRead(attribution));
    }
}
