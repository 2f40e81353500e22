/*
 * A Task that calls load on the stored AdUnit; a null unit throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.loader;

final class AvClosure6 extends Task {

    private AdUnit unit;

    public AvClosure6(AdUnit unit) {
        this.unit = unit;
    }

    @Override
    public final void run() {
        unit.load();
    }

}
