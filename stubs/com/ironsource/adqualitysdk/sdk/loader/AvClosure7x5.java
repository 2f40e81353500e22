// Stand-in for an ironSource AdQuality SDK loader internal (AvClosure7x5; the SDK is not in the build and the first commit holds only part of its loader): the step AvClosure7 runs when its unit is not usable, which would retry the load; there is no ad network here, so it does nothing.
package com.ironsource.adqualitysdk.sdk.loader;

public class AvClosure7x5 extends Task {
    final AvClosure7 owner;

    public AvClosure7x5(AvClosure7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() { }
}
