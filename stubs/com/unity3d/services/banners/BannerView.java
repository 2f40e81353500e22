// Stand-in for the Unity Ads SDK class com.unity3d.services.banners.BannerView (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) { }
}
