// Stand-in for the Unity Ads SDK class com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) { }
}
