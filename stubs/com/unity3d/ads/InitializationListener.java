// Stand-in for the Unity Ads SDK class com.unity3d.ads.IUnityAdsInitializationListener (renamed InitializationListener here) (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.ads;

public interface InitializationListener {
}
