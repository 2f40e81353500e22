// Stand-in for the Unity Ads SDK class com.unity3d.services.ads.operation.show.ShowOperationState (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState state) { }
}
