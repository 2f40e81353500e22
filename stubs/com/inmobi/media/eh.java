// Stand-in for the InMobi SDK internal com.inmobi.media.eh (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

public class eh {
    public static Object a(fh value) { return null; }
}
