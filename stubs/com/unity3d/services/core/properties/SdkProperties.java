// Stand-in for the Unity Ads SDK class com.unity3d.services.core.properties.SdkProperties (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.core.properties;

import com.unity3d.ads.InitializationListener;

public class SdkProperties {
    public static void d(InitializationListener listener, int error, String message) { }
    public static void e(InitializationListener listener) { }
}
