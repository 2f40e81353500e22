// Stand-in for RollingTextView's Direction (library not served): which way the characters roll.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    /** New characters come in from above and move down. */
    SCROLL_DOWN(1);

    /** Vertical sign of the roll: +1 moves characters down. */
    public final int sign;

    Direction(int sign) {
        this.sign = sign;
    }
}
