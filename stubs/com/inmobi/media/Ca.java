// Stand-in for the InMobi SDK internal com.inmobi.media.Ca (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class Ca {
    public static Object a(Ca owner) { return null; }
    public static Object b(Ca owner) { return null; }
    public static Object c(Ca owner) { return null; }
    public static Object a(Ca owner, String text) { return null; }
    public static Object b(Ca owner, String text) { return null; }
    public static Object c(Ca owner, String text) { return null; }
    public static Object a(Ca owner, boolean flag, String text) { return null; }
    public static Object b(Ca owner, boolean flag, String text) { return null; }
    public static Object a(Ca owner, String first, String second) { return null; }
    public static Object b(Ca owner, String first, String second) { return null; }
    public static Object c(Ca owner, String first, String second) { return null; }
    public static Object d(Ca owner, String first, String second) { return null; }
    public static Object e(Ca owner, String first, String second) { return null; }
    public static Object f(Ca owner, String first, String second) { return null; }
    public static Object a(Ca owner, Nf request, pi result) { return null; }
}
