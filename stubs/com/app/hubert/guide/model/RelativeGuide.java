// Stand-in for NewbieGuide's RelativeGuide (library not served): a layout inflated on one side (Gravity LEFT/TOP/RIGHT/BOTTOM) of a highlight, padding px away.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

public class RelativeGuide {
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(@LayoutRes int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Called with the inflated layout before it is placed; subclasses fill it in. */
    protected void onLayoutInflated(View view) {
    }

    /** Inflates the layout for parent (a FrameLayout) and places it beside highlight; the layout's own margins add to that. */
    public View getGuideLayout(ViewGroup parent, RectF highlight) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        onLayoutInflated(view);
        ViewGroup.LayoutParams source = view.getLayoutParams();
        FrameLayout.LayoutParams lp = source instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) source)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = parent.getWidth();
        int height = parent.getHeight();
        switch (gravity) {
            case Gravity.LEFT:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.rightMargin += (int) (width - highlight.left + padding);
                lp.topMargin += (int) highlight.top;
                break;
            case Gravity.TOP:
                lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
                lp.bottomMargin += (int) (height - highlight.top + padding);
                break;
            case Gravity.RIGHT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.leftMargin += (int) (highlight.right + padding);
                lp.topMargin += (int) highlight.top;
                break;
            default:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.topMargin += (int) (highlight.bottom + padding);
                break;
        }
        view.setLayoutParams(lp);
        return view;
    }
}
