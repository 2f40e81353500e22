// Stand-in for the Unity Ads SDK class com.unity3d.services.ads.UnityAdsImplementation (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.ads;

import com.unity3d.ads.core.domain.InternalLoadListener;

public class UnityAdsImplementation {
    public static void b(InternalLoadListener listener) { }
}
