// Stand-in for NewbieGuide's page overlay (library not served): a full-screen dimmed FrameLayout with holes at the highlights and the guide layouts beside them.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
final class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xB2000000;

    private final GuidePage page;
    private final Controller controller;
    private final List<RectF> rects = new ArrayList<>();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::placeGuides);
    }

    // Measures the highlighted views in this overlay's coordinates and adds each one's relative guide.
    private void placeGuides() {
        if (!isAttachedToWindow()) return;
        rects.clear();
        for (HighLight highLight : page.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            rects.add(rect);
            HighlightOptions options = highLight.getOptions();
            if (options != null && options.relativeGuide != null) {
                addView(options.relativeGuide.getGuideLayout(this, rect));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        List<HighLight> highLights = page.getHighLights();
        for (int i = 0; i < rects.size(); i++) {
            float round = highLights.get(i).getRound();
            canvas.drawRoundRect(rects.get(i), round, round, clear);
        }
        canvas.restoreToCount(save);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            List<HighLight> highLights = page.getHighLights();
            for (int i = 0; i < rects.size(); i++) {
                HighlightOptions options = highLights.get(i).getOptions();
                if (rects.get(i).contains(event.getX(), event.getY())
                        && options != null && options.onClickListener != null) {
                    options.onClickListener.onClick(this);
                    break;
                }
            }
            if (page.isEverywhereCancelable()) controller.next(this);
        }
        return true;
    }
}
