// Stand-in for an ironSource AdQuality SDK loader internal (XorCipher; the SDK is not in the build and the first commit holds only part of its loader): the shared state of the SDK's string decoder: expand puts a four-char key block before the encoded chars.
package com.ironsource.adqualitysdk.sdk.loader;

public class XorCipher {
    public static final Object lock = new Object();
    public static int cursor;
    public static int step;

    public static char[] expand(long key, char[] chars, int offset) {
        int length = chars != null ? chars.length : 0;
        char[] out = new char[length + 4];
        for (int i = 0; i < 4; i++) {
            out[i] = (char) (key >>> (16 * i) ^ offset);
        }
        if (length > 0) {
            System.arraycopy(chars, 0, out, 4, length);
        }
        return out;
    }
}
