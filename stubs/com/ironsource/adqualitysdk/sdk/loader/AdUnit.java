// Stand-in for an ironSource AdQuality SDK loader internal (AdUnit; the SDK is not in the build and the first commit holds only part of its loader): a loaded ad unit: id, whether it stays after use, load.
package com.ironsource.adqualitysdk.sdk.loader;

public class AdUnit {
    public final String id;
    public final boolean persistent;
    public boolean loaded;

    public AdUnit(String id, boolean persistent) {
        this.id = id;
        this.persistent = persistent;
    }

    public String getId() {
        return id;
    }

    public boolean isPersistent() {
        return persistent;
    }

    /** Loads the unit: there is no ad network here, so it only marks the request made. */
    public void load() {
        loaded = true;
    }
}
