// Stand-in for an ironSource AdQuality SDK loader internal (ReportManager; the SDK is not in the build and the first commit holds only part of its loader): holds the tracker its flush step uses.
package com.ironsource.adqualitysdk.sdk.loader;

public class ReportManager {
    final Tracker helper = new Tracker();

    public static Tracker getHelper(ReportManager manager) {
        return manager.helper;
    }
}
