// Stand-in for an ironSource AdQuality SDK loader internal (AdRequest; the SDK is not in the build and the first commit holds only part of its loader): one ad request the loader tracks.
package com.ironsource.adqualitysdk.sdk.loader;

public class AdRequest {
}
