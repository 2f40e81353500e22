// Stand-in for the InMobi SDK internal com.inmobi.media.dn (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.media.MediaPlayer;

public class dn {
    public static void a(t9 owner, MediaPlayer player, int percent) { }
}
