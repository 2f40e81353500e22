// Stand-in for an ironSource AdQuality SDK loader internal (Task; the SDK is not in the build and the first commit holds only part of its loader): a unit of loader work; run may fail.
package com.ironsource.adqualitysdk.sdk.loader;

public abstract class Task {
    public abstract void run() throws Exception;
}
