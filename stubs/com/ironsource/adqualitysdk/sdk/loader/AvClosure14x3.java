// Stand-in for an ironSource AdQuality SDK loader internal (AvClosure14x3; the SDK is not in the build and the first commit holds only part of its loader): the step AvClosure14 runs for a key once its cache entry exists, which would load the key's ads; there is no ad network here, so it does nothing.
package com.ironsource.adqualitysdk.sdk.loader;

public class AvClosure14x3 extends Task {
    final AvClosure14 owner;
    final String key;

    public AvClosure14x3(AvClosure14 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() { }
}
