// Stand-in for an ironSource AdQuality SDK loader internal (Settings2; the SDK is not in the build and the first commit holds only part of its loader): SDK settings: whether the SDK is switched on (off here).
package com.ironsource.adqualitysdk.sdk.loader;

public class Settings2 {
    private static final Settings2 INSTANCE = new Settings2();
    public boolean enabled;

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
