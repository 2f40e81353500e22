// Stand-in for the ironSource SDK class com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String placement) { }
}
