// Stand-in for an ironSource AdQuality SDK loader internal (Tracker; the SDK is not in the build and the first commit holds only part of its loader): collects events and flushes them; here there is nowhere to send them.
package com.ironsource.adqualitysdk.sdk.loader;

public class Tracker {
    public int flushes;

    public void flush() {
        flushes++;
    }
}
