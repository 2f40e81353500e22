// Stand-in for the Unity Ads SDK class com.unity3d.services.banners.view.ScarBannerContainer (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) { }
}
