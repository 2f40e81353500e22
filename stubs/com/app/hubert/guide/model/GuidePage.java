// Stand-in for NewbieGuide's GuidePage (library not served): one guide screen, its highlighted views and whether a tap anywhere ends it.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Highlights view with the given shape, corner radius and padding (both px). */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding,
                                             HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public List<HighLight> getHighLights() {
        return Collections.unmodifiableList(highLights);
    }
}
