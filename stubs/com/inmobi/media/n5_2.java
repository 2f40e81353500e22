// Stand-in for the InMobi SDK internal com.inmobi.media.n5_2 (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class n5_2 extends View {
    public n5_2(Context context) {
        super(context);
    }

    public static void a(n5_2 view, Drawable drawable, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight) { }
}
