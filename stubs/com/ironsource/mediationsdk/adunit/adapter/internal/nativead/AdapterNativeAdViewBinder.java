// Stand-in for the ironSource SDK class com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder (the ironSource mediation SDK is not in the build): only the members app/callbacks and app/dispatch2 call, as no-ops.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
