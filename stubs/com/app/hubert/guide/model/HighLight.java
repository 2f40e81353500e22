// Stand-in for NewbieGuide's HighLight (library not served): a view cut out of the guide overlay, with its shape, corner radius and padding.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    /** Only rounded rectangles are cut out, so that is the one shape. */
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View view;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** The view's bounds in target's coordinates, grown by the padding. */
    public RectF getRectF(View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    public float getRound() {
        return round;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
