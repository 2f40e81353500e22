// Stand-in for an ironSource AdQuality SDK loader internal (Callback; the SDK is not in the build and the first commit holds only part of its loader): told when the SDK configuration has loaded.
package com.ironsource.adqualitysdk.sdk.loader;

public abstract class Callback {
    public abstract void onComplete();
}
