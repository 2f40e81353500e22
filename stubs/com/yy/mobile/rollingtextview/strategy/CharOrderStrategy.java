// Stand-in for RollingTextView's CharOrderStrategy (library not served): decides which characters each column rolls through.
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public interface CharOrderStrategy {
    /**
     * For each column of the two texts aligned right, the characters shown from the old one to the new one
     * ('\0' is a blank), or null to let the view roll each column on its own.
     */
    List<char[]> columns(CharSequence from, CharSequence to, List<CharSequence> charOrders);

    Direction getDirection();
}
