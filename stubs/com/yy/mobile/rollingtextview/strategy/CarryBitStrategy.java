// Stand-in for RollingTextView's carry-bit strategy (library not served): odometer rolling for texts written in one char order.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

final class CarryBitStrategy implements CharOrderStrategy {
    private final Direction direction;

    CarryBitStrategy(Direction direction) {
        this.direction = direction;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    @Override
    public List<char[]> columns(CharSequence from, CharSequence to, List<CharSequence> charOrders) {
        String order = null;
        for (CharSequence candidate : charOrders) {
            if (writtenIn(from, candidate) && writtenIn(to, candidate)) {
                order = candidate.toString();
                break;
            }
        }
        if (order == null || from.length() == 0 || to.length() == 0) return null;
        int n = order.length();
        int length = Math.max(from.length(), to.length());
        List<char[]> columns = new ArrayList<>(length);
        long oldValue = 0, newValue = 0;
        try {
            for (int i = 0; i < length; i++) {
                char a = at(from, i, length), b = at(to, i, length);
                int ai = a == 0 ? 0 : order.indexOf(a);
                int bi = b == 0 ? 0 : order.indexOf(b);
                // the texts read as numbers in base n, up to and including this column
                oldValue = Math.addExact(Math.multiplyExact(oldValue, n), ai);
                newValue = Math.addExact(Math.multiplyExact(newValue, n), bi);
                long steps = newValue - oldValue;
                int sign = steps < 0 ? -1 : 1;
                long count = Math.abs(steps);
                if (count > 2L * n) count = n + count % n; // fewer turns, same final character
                char[] seq = new char[(int) count + 1];
                for (int k = 0; k <= count; k++) {
                    seq[k] = order.charAt(Math.floorMod(ai + sign * k, n));
                }
                if (a == 0) seq[0] = 0;
                if (b == 0) seq[seq.length - 1] = 0;
                columns.add(seq);
            }
        } catch (ArithmeticException tooLong) {
            return null;
        }
        return columns;
    }

    private static boolean writtenIn(CharSequence text, CharSequence order) {
        for (int i = 0; i < text.length(); i++) {
            if (order.toString().indexOf(text.charAt(i)) < 0) return false;
        }
        return true;
    }

    // Character of text in column i when texts are aligned right in length columns; 0 when it has none.
    private static char at(CharSequence text, int i, int length) {
        int j = i - (length - text.length());
        return j >= 0 ? text.charAt(j) : 0;
    }
}
