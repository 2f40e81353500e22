// Stand-in for ParticleSmasher (library not served): an overlay over the activity's decor view that draws the particles views break into.
package com.tombcato.particlesmasher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ParticleSmasher extends View {
    private final ViewGroup decor;
    private final List<SmashAnimator> running = new ArrayList<>();

    private ParticleSmasher(Activity activity) {
        super(activity);
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    public static ParticleSmasher get(Fragment fragment) {
        return new ParticleSmasher(fragment.requireActivity());
    }

    /** Prepares an animation that smashes view into particles. */
    public SmashAnimator with(View view) {
        return new SmashAnimator(this, view);
    }

    void started(SmashAnimator animator) {
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        running.add(animator);
    }

    void finished(SmashAnimator animator) {
        running.remove(animator);
        if (running.isEmpty()) decor.removeView(this);
        invalidate();
    }

    /** Where view is in this overlay: its window position minus ours. */
    int[] offsetOf(View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        decor.getLocationInWindow(origin);
        return new int[]{at[0] - origin[0], at[1] - origin[1]};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (SmashAnimator animator : running) animator.draw(canvas);
    }
}
