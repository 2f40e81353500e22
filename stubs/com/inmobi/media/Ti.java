// Stand-in for the InMobi SDK internal com.inmobi.media.Ti (obfuscated; InMobi is not in the build): only the members the merged-lambda classes under app/ call, as no-ops.
package com.inmobi.media;

import android.os.Bundle;

public interface Ti {
    void onGreatestScrollPercentageIncreased(int percentage, Bundle extras);
}
