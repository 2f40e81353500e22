// Stand-in for orandja's ShadowLayout (library not served): a FrameLayout that draws a soft drop shadow shaped like its children's backgrounds.
package net.orandja.shadowlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final int SHADOW_COLOR = 0x33000000;

    private final Paint blur = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint solid = new Paint();
    private final float dy;
    private Bitmap shape;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dy = 2 * density;
        blur.setMaskFilter(new BlurMaskFilter(6 * density, BlurMaskFilter.Blur.NORMAL));
        tint.setColor(SHADOW_COLOR);
    }

    // The children's outline (their backgrounds, else their bounds), blurred, is drawn under them shifted down a little.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            if (shape == null || shape.getWidth() != w || shape.getHeight() != h) {
                if (shape != null) shape.recycle();
                shape = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
            }
            shape.eraseColor(Color.TRANSPARENT);
            Canvas outline = new Canvas(shape);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                Drawable background = child.getBackground();
                if (background == null) {
                    outline.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), solid);
                    continue;
                }
                outline.save();
                outline.translate(child.getLeft(), child.getTop());
                background.draw(outline);
                outline.restore();
            }
            int[] offset = new int[2];
            Bitmap shadow = shape.extractAlpha(blur, offset);
            canvas.drawBitmap(shadow, offset[0], offset[1] + dy, tint);
            shadow.recycle();
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shape != null) {
            shape.recycle();
            shape = null;
        }
    }
}
