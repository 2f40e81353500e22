// Stand-in for the InMobi SDK internal com.inmobi.media.wn (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.media.MediaPlayer;

public class wn {
    public static void a(wn owner, MediaPlayer player) { }
}
