// Stand-in for an ironSource AdQuality SDK loader internal (BitCipher; the SDK is not in the build and the first commit holds only part of its loader): the shared state of the SDK's second string decoder.
package com.ironsource.adqualitysdk.sdk.loader;

public class BitCipher {
    public static final Object lock = new Object();
    public static int cursor;
}
