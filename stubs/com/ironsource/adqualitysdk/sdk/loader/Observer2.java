// Stand-in for an ironSource AdQuality SDK loader internal (Observer2; the SDK is not in the build and the first commit holds only part of its loader): the listener type KeyStateCache.Listener extends.
package com.ironsource.adqualitysdk.sdk.loader;

public interface Observer2 {
}
