// Stand-in for an ironSource AdQuality SDK loader internal (Names; the SDK is not in the build and the first commit holds only part of its loader): the ad-unit names the cache checks; only the default one here.
package com.ironsource.adqualitysdk.sdk.loader;

import java.util.Collections;
import java.util.List;

public class Names {
    public static String getDefault() {
        return "default";
    }

    public static List<String> getAll() {
        return Collections.singletonList(getDefault());
    }
}
