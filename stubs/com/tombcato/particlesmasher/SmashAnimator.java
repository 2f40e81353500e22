// Stand-in for ParticleSmasher's SmashAnimator (library not served): hides a view, scatters its pixels as particles, then tells the listeners.
package com.tombcato.particlesmasher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SmashAnimator {
    /** Listener told when the smash is over. */
    public abstract static class OnAnimatorListener {
        public void onAnimatorEnd() {
        }
    }

    // style bits: particles fly out from the centre, fall, fade out
    private static final int EXPLODE = 1, FALL = 2, FADE = 4;
    private static final int MAX_PARTICLES = 2500;

    private final ParticleSmasher smasher;
    private final View view;
    private final List<OnAnimatorListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style = EXPLODE;
    private int shape;
    private long duration = 1000;
    private long startDelay;
    private float[] particles = new float[0]; // x, y, vx, vy, radius per particle
    private int[] colors = new int[0];
    private float fraction;
    private int height;

    SmashAnimator(ParticleSmasher smasher, View view) {
        this.smasher = smasher;
        this.view = view;
    }

    /** Bits: 1 particles fly outwards, 2 they fall, 4 they fade out. */
    public SmashAnimator setStyle(int style) {
        this.style = style;
        return this;
    }

    /** 0 round particles, anything else square ones. */
    public SmashAnimator setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public SmashAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public SmashAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public SmashAnimator addAnimatorListener(OnAnimatorListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        view.postDelayed(this::smash, startDelay);
    }

    private void smash() {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0 && view.isAttachedToWindow()) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            try {
                view.draw(new Canvas(bitmap));
                breakUp(bitmap, smasher.offsetOf(view));
            } catch (IllegalArgumentException hardwareOnly) {
                // content that only draws on the GPU (hardware bitmaps): the view vanishes without particles
            }
            bitmap.recycle();
        }
        view.setVisibility(View.INVISIBLE);
        height = Math.max(h, smasher.getContext().getResources().getDisplayMetrics().heightPixels / 4);
        smasher.started(this);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            smasher.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                smasher.finished(SmashAnimator.this);
                for (OnAnimatorListener listener : listeners) listener.onAnimatorEnd();
            }
        });
        animator.start();
    }

    // One particle per grid cell, coloured like the pixel at its centre, moving away from the view's centre.
    private void breakUp(Bitmap bitmap, int[] offset) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float density = smasher.getContext().getResources().getDisplayMetrics().density;
        int cell = Math.max(Math.round(4 * density), (int) Math.ceil(Math.sqrt((double) w * h / MAX_PARTICLES)));
        Random random = new Random();
        List<float[]> found = new ArrayList<>();
        List<Integer> tints = new ArrayList<>();
        for (int y = cell / 2; y < h; y += cell) {
            for (int x = cell / 2; x < w; x += cell) {
                int color = bitmap.getPixel(x, y);
                if (Color.alpha(color) == 0) continue;
                float dx = x - w / 2f, dy = y - h / 2f;
                float length = Math.max(1f, (float) Math.hypot(dx, dy));
                float speed = (0.3f + random.nextFloat()) * Math.max(w, h) / 2f;
                float jitter = (random.nextFloat() - 0.5f) * speed;
                found.add(new float[]{offset[0] + x, offset[1] + y,
                        dx / length * speed + jitter, dy / length * speed - jitter,
                        cell / 2f * (0.5f + random.nextFloat())});
                tints.add(color);
            }
        }
        particles = new float[found.size() * 5];
        colors = new int[tints.size()];
        for (int i = 0; i < found.size(); i++) {
            System.arraycopy(found.get(i), 0, particles, i * 5, 5);
            colors[i] = tints.get(i);
        }
    }

    void draw(Canvas canvas) {
        float t = fraction;
        float travel = (style & EXPLODE) != 0 ? t : t * 0.1f;
        float drop = (style & FALL) != 0 ? t * t * height : 0f;
        float fade = (style & FADE) != 0 ? 1f - t : 1f;
        for (int i = 0; i < colors.length; i++) {
            int p = i * 5;
            float x = particles[p] + particles[p + 2] * travel;
            float y = particles[p + 1] + particles[p + 3] * travel + drop;
            float r = particles[p + 4] * (1f - t * 0.5f);
            paint.setColor(colors[i]);
            paint.setAlpha((int) (Color.alpha(colors[i]) * fade));
            if (shape == 0) {
                canvas.drawCircle(x, y, r, paint);
            } else {
                canvas.drawRect(x - r, y - r, x + r, y + r, paint);
            }
        }
    }
}
