// Stand-in for RollingTextView (library not served): a text view whose characters roll, column by column, from the old text to the new one.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {
    // sorted, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text};

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> charOrders = new ArrayList<>();
    private CharOrderStrategy charStrategy;
    private long animationDuration = 750;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private CharSequence text = "";
    private List<char[]> columns = new ArrayList<>();
    private Direction direction = Direction.SCROLL_DOWN;
    private float progress = 1f;
    private ValueAnimator animator;

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics())));
        paint.setTypeface(Typeface.defaultFromStyle(a.getInt(1, Typeface.NORMAL)));
        ColorStateList color = a.getColorStateList(2);
        paint.setColor(color != null ? color.getDefaultColor() : 0xFF000000);
        gravity = a.getInt(3, gravity);
        CharSequence initial = a.getText(4);
        a.recycle();
        if (initial != null) {
            text = initial;
            columns = still(initial);
        }
    }

    public CharSequence getText() {
        return text;
    }

    /** Shows text, rolling to it from the current text once the view is laid out. */
    public void setText(CharSequence newText) {
        CharSequence target = newText != null ? newText : "";
        if (target.toString().contentEquals(text)) return;
        CharSequence from = text;
        text = target;
        if (animator != null) animator.cancel();
        if (!isLaidOut() || animationDuration <= 0) {
            columns = still(target);
            progress = 1f;
            requestLayout();
            invalidate();
            return;
        }
        List<char[]> rolled = charStrategy != null ? charStrategy.columns(from, target, charOrders) : null;
        direction = charStrategy != null ? charStrategy.getDirection() : Direction.SCROLL_DOWN;
        columns = rolled != null ? rolled : eachColumn(from, target);
        progress = 0f;
        ValueAnimator roll = ValueAnimator.ofFloat(0f, 1f);
        roll.setDuration(animationDuration);
        roll.setInterpolator(new AccelerateDecelerateInterpolator());
        roll.addUpdateListener(va -> {
            progress = (float) va.getAnimatedValue();
            invalidate();
        });
        roll.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) return;
                columns = still(text);
                progress = 1f;
                requestLayout();
                invalidate();
            }
        });
        animator = roll;
        requestLayout();
        invalidate();
        post(() -> b(roll));
    }

    /** Starts a roll; posted so that it begins after the layout the new text asked for. */
    public static void b(ValueAnimator roll) {
        roll.start();
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setCharStrategy(CharOrderStrategy strategy) {
        charStrategy = strategy;
    }

    /** Adds a sequence of characters that columns roll through in order, such as "0123456789". */
    public void addCharOrder(CharSequence order) {
        charOrders.add(order);
    }

    private static List<char[]> still(CharSequence text) {
        List<char[]> list = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) list.add(new char[]{text.charAt(i)});
        return list;
    }

    // Each right-aligned column rolls along a char order holding both of its characters, else swaps directly.
    private List<char[]> eachColumn(CharSequence from, CharSequence to) {
        int length = Math.max(from.length(), to.length());
        List<char[]> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            int fi = i - (length - from.length()), ti = i - (length - to.length());
            char a = fi >= 0 ? from.charAt(fi) : 0, b = ti >= 0 ? to.charAt(ti) : 0;
            char[] seq = a == b ? new char[]{a} : new char[]{a, b};
            for (CharSequence order : charOrders) {
                int ai = order.toString().indexOf(a), bi = order.toString().indexOf(b);
                if (a != b && a != 0 && b != 0 && ai >= 0 && bi >= 0) {
                    int step = bi > ai ? 1 : -1;
                    seq = new char[Math.abs(bi - ai) + 1];
                    for (int k = 0; k < seq.length; k++) seq[k] = order.charAt(ai + step * k);
                    break;
                }
            }
            list.add(seq);
        }
        return list;
    }

    private float charWidth(char c) {
        return c == 0 ? 0f : paint.measureText(String.valueOf(c));
    }

    private float columnWidth(char[] seq, float at) {
        float first = charWidth(seq[0]), last = charWidth(seq[seq.length - 1]);
        return first + (last - first) * at;
    }

    private float textWidth(float at) {
        float width = 0;
        for (char[] seq : columns) width += columnWidth(seq, at);
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(Math.max(textWidth(0f), textWidth(1f))) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float total = textWidth(progress);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x = horizontal == Gravity.RIGHT ? right - total
                : horizontal == Gravity.CENTER_HORIZONTAL ? left + (right - left - total) / 2f : left;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float lineTop = vertical == Gravity.TOP ? top
                : vertical == Gravity.BOTTOM ? bottom - lineHeight : top + (bottom - top - lineHeight) / 2f;
        float baseline = lineTop - fm.ascent;
        for (char[] seq : columns) {
            float width = columnWidth(seq, progress);
            canvas.save();
            canvas.clipRect(x, lineTop, x + width, lineTop + lineHeight);
            if (seq.length == 1 || progress >= 1f) {
                drawChar(canvas, seq[seq.length - 1], x, width, baseline);
            } else {
                float position = progress * (seq.length - 1);
                int i = Math.min((int) position, seq.length - 2);
                float shift = (position - i) * lineHeight * direction.sign;
                drawChar(canvas, seq[i], x, width, baseline + shift);
                drawChar(canvas, seq[i + 1], x, width, baseline + shift - lineHeight * direction.sign);
            }
            canvas.restore();
            x += width;
        }
    }

    private void drawChar(Canvas canvas, char c, float x, float width, float baseline) {
        if (c == 0) return;
        canvas.drawText(String.valueOf(c), x + (width - charWidth(c)) / 2f, baseline, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.end();
    }
}
