// Stand-in for the Unity Ads SDK class com.unity3d.ads.adplayer.AndroidWebViewContainer (Unity Ads is not in the build): only the members the merged-lambda classes call, as no-ops.
package com.unity3d.ads.adplayer;

import android.view.View;
import android.view.MotionEvent;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) { return false; }
}
