// Stand-in for the InMobi SDK internal com.inmobi.media.Wl (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import org.xmlpull.v1.XmlPullParser;

public class Wl {
    public static void a(XmlPullParser parser, Wl owner, Ref.BooleanRef flag) { }
    public static void b(XmlPullParser parser, Wl owner, Ref.BooleanRef flag) { }
    public static void a(XmlPullParser parser, Wl owner, ArrayList list) { }
    public static void a(XmlPullParser parser, Wl owner, Ref.IntRef count) { }
    public static void a(XmlPullParser parser, Ref.BooleanRef first, Wl owner, Ref.BooleanRef second) { }
    public static void a(XmlPullParser parser, Wl owner, Ref.BooleanRef first, Ref.BooleanRef second) { }
    public static void a(XmlPullParser parser, Wl owner, ArrayList list, Ref.ObjectRef ref, ArrayList other) { }
    public static void a(XmlPullParser parser, Wl owner, Ref.BooleanRef first, Ref.BooleanRef second, ArrayList list) { }
}
