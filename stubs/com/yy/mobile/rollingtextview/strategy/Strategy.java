// Stand-in for RollingTextView's Strategy factory (library not served): the roll strategies the app asks for.
package com.yy.mobile.rollingtextview.strategy;

public final class Strategy {
    private Strategy() {
    }

    /** Rolls like an odometer: a lower column turns over once for every step of the columns above it. */
    public static CharOrderStrategy CarryBitAnimation(Direction direction) {
        return new CarryBitStrategy(direction);
    }
}
