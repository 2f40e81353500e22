// Stand-in for the InMobi SDK internal com.inmobi.media.Nj (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import com.inmobi.media.ads.network.inmobiJson.model.Image;
import android.view.View;

public class Nj {
    public static void a(Nj owner, Image image, View view) { }
}
