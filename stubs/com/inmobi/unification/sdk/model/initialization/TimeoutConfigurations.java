// Stand-in for the InMobi SDK class com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations (InMobi is not in the build): only the type and members the merged-lambda classes under app/ use.
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;

public class TimeoutConfigurations {
    public static Object a(JSONObject json, int value) { return null; }
}
