// Stand-in for an ironSource AdQuality SDK loader internal (Registry; the SDK is not in the build and the first commit holds only part of its loader): the ids the report step flushes for.
package com.ironsource.adqualitysdk.sdk.loader;

import java.util.HashSet;
import java.util.Set;

public class Registry {
    public static final Set<String> ids = new HashSet<>();
}
