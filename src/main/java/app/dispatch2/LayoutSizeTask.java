/*
 * Each constructor fixes the kind, so callers choose the behaviour by overload. Kind 1 rewrites
 * the layout params of the group and its first child from the group's measured size, then posts
 * the Runnable. Width and height are handled independently, each by a cap and a fixed value, where
 * zero or less means unset.
 */
package app.dispatch2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.media.n5_2;

/**
 * Layout task: kind 0 forwards the stored view, drawable and sizes to n5_2; kind 1 caps or fixes the
 * sizes of a container and its first child, then posts the callback.
 */
public final class LayoutSizeTask implements Runnable {
    public final View view;
    /**
     * Holds a Drawable for kind 0 and a Runnable for kind 1; run casts accordingly.
     */
    public final Object callback;
    public final int maxWidth;
    public final int fixedWidth;
    public final int maxHeight;
    public final int fixedHeight;
    public final int kind;

    public LayoutSizeTask(n5_2 view, Drawable callback, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight) {
        kind = 0;
        this.view = view;
        this.callback = callback;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
    }

    public LayoutSizeTask(ViewGroup view, int maxWidth, int fixedWidth, int maxHeight, int fixedHeight, Runnable callback) {
        kind = 1;
        this.view = view;
        this.maxWidth = maxWidth;
        this.fixedWidth = fixedWidth;
        this.maxHeight = maxHeight;
        this.fixedHeight = fixedHeight;
        this.callback = callback;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: com.inmobi.media.n5_2.a((com.inmobi.media.n5_2) view, (Drawable) callback, maxWidth, fixedWidth, maxHeight, fixedHeight); break;
            default: {
                ViewGroup view = (ViewGroup) this.view;
                Runnable callback = (Runnable) this.callback;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                View firstChild = view.getChildAt(0);
                // With no first child nothing changes and the callback is never posted.
                if (firstChild != null) {
                    ViewGroup.LayoutParams childLayoutParams = firstChild.getLayoutParams();
                    // This holds the measured width, and maxDimension holds the stored cap.
                    int maxWidth = view.getMeasuredWidth();
                    int maxDimension = this.maxWidth;
                    int fixedWidth = this.fixedWidth;
                    if (maxDimension > 0) {
                        // Example: measured 500 and cap 320 give a container width of 320;
                        // measured 200 leaves the width untouched.
                        if (maxWidth > maxDimension) {
                            layoutParams.width = Math.min(maxWidth, maxDimension);
                        }
                        // A MATCH_PARENT (-1) child gets the smaller of the measured width and the
                        // cap, minus its side margins if it has any. For example, min(500, 320) =
                        // 320, and margins of 8 and 8 leave 304.
                        if (childLayoutParams.width == -1) {
                            int maxSize = Math.min(maxWidth, maxDimension);
                            childLayoutParams.width = maxSize;
                            if (childLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                childLayoutParams.width = maxSize
                                        - ((ViewGroup.MarginLayoutParams) childLayoutParams).leftMargin
                                        - ((ViewGroup.MarginLayoutParams) childLayoutParams).rightMargin;
                            }
                        }
                        // A positive fixed width overrides the steps above but is still capped:
                        // fixed 400 and cap 320 give 320 for both views.
                        if (fixedWidth > 0) {
                            layoutParams.width = Math.min(fixedWidth, maxDimension);
                            childLayoutParams.width = Math.min(fixedWidth, maxDimension);
                        }
                    } else if (fixedWidth > 0) {
                        // With no cap, a positive fixed width applies unchanged to both views.
                        layoutParams.width = fixedWidth;
                        childLayoutParams.width = fixedWidth;
                    }
                    int maxHeight = this.maxHeight;
                    int fixedHeight = this.fixedHeight;
                    // Height follows the width rules, except that a MATCH_PARENT child height is
                    // not adjusted.
                    if (maxHeight > 0) {
                        int maxDimension2 = view.getMeasuredHeight();
                        if (maxDimension2 > maxHeight) {
                            layoutParams.height = Math.min(maxDimension2, maxHeight);
                        }
                        if (fixedHeight > 0) {
                            layoutParams.height = Math.min(fixedHeight, maxHeight);
                            childLayoutParams.height = Math.min(fixedHeight, maxHeight);
                        }
                    } else if (fixedHeight > 0) {
                        layoutParams.height = fixedHeight;
                        childLayoutParams.height = fixedHeight;
                    }
                    // Applies the child params before the container's.
                    firstChild.setLayoutParams(childLayoutParams);
                    view.setLayoutParams(layoutParams);
                    // The callback is wrapped in PostedTask with selector 14 and runs later from
                    // the view's message queue, not inside this call.
                    view.post(new PostedTask(callback, 14));
                }
                break;
            }
        }
    }
}
