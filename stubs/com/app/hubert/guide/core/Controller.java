// Stand-in for NewbieGuide's Controller (library not served): shows the pages one after another over the decor view, then removes itself.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private static final int IDLE = 0, PENDING = 1, SHOWING = 2, REMOVED = 3;

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final OnGuideChangedListener listener;
    private final List<GuidePage> pages;
    private final ViewGroup decor;
    private GuideLayout current;
    private int index = -1;
    private int state = IDLE;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label != null ? builder.label : "";
        alwaysShow = builder.alwaysShow;
        listener = builder.onGuideChangedListener;
        pages = new ArrayList<>(builder.pages);
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    public void show() {
        if (state != IDLE || pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (!alwaysShow && shown > 0) return;
        state = PENDING;
        // wait for the pending layout pass so the highlighted views have their positions
        decor.post(() -> {
            if (state != PENDING || activity.isFinishing() || activity.isDestroyed()) return;
            state = SHOWING;
            prefs.edit().putInt(label, shown + 1).apply();
            if (listener != null) listener.onShowed(this);
            if (state == SHOWING) showPage(0);
        });
    }

    public void remove() {
        if (state == PENDING) {
            state = REMOVED;
            return;
        }
        if (state != SHOWING) return;
        state = REMOVED;
        if (current != null) {
            decor.removeView(current);
            current = null;
        }
        if (listener != null) listener.onRemoved(this);
    }

    /** The current page is done: show the next one, or remove the guide after the last. */
    void next(GuideLayout page) {
        if (state != SHOWING || page != current) return;
        if (index + 1 < pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    private void showPage(int i) {
        if (current != null) decor.removeView(current);
        index = i;
        current = new GuideLayout(activity, pages.get(i), this);
        decor.addView(current, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
