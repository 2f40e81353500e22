// Stand-in for XPopup's SmartDragLayout (library not served): the bottom popup's container; when drag is enabled, pulling it down far enough closes the popup.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SmartDragLayout extends FrameLayout {
    private final int touchSlop;
    private boolean dragEnabled = true;
    private Runnable onDragDismiss;
    private float downX;
    private float downY;
    private boolean dragging;

    public SmartDragLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void enableDrag(boolean enable) {
        dragEnabled = enable;
    }

    public void setOnDragDismiss(Runnable action) {
        onDragDismiss = action;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!dragEnabled) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getRawY() - downY;
            if (dy > touchSlop && dy > Math.abs(ev.getRawX() - downX) && !canScrollUp(this, ev.getX(), ev.getY())) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                if (dy > touchSlop) dragging = true;
                if (dragging) setTranslationY(Math.max(0f, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && getTranslationY() > getHeight() / 3f && onDragDismiss != null) {
                    onDragDismiss.run();
                } else {
                    animate().translationY(0f).setDuration(200L).start();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Whether a view under (x, y), given in the group's coordinates, can still scroll its content up. */
    private static boolean canScrollUp(ViewGroup group, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float cx = x + group.getScrollX() - child.getLeft();
            float cy = y + group.getScrollY() - child.getTop();
            if (cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
            if (child.canScrollVertically(-1)) return true;
            if (child instanceof ViewGroup && canScrollUp((ViewGroup) child, cx, cy)) return true;
        }
        return false;
    }
}
