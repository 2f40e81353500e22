// Stand-in for the Chartboost SDK interface com.chartboost.sdk.ads.Ad (Chartboost is not in the build): only the type.
package com.chartboost.sdk.ads;

public interface Ad {
}
