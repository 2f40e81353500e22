// Stand-in for the Unity Ads SDK class com.unity3d.ads.core.domain.InternalLoadListener (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.ads.core.domain;

public interface InternalLoadListener {
}
