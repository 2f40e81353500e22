// Stand-in for the InMobi SDK internal com.inmobi.media.pi (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import java.util.Map;
import org.json.JSONObject;

public class pi {
    public static Object b(pi owner) { return null; }
    public static Object c(pi owner) { return null; }
    public static Object a(xi value) { return null; }
    public static Object b(xi value) { return null; }
    public static Object c(xi value) { return null; }
    public static Object a(JSONObject json) { return null; }
    public static Object a(String key, Map map) { return null; }
}
