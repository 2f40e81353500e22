package com.zenlerix.mone.task.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.res.StyleableIds

// A ring that shows progress (0..100) as an arc over a background ring.
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CircularProgressView)
        backPaint.color = a.getColor(StyleableIds.CircularProgressView_backColor, Color.LTGRAY)
        backPaint.strokeWidth = a.getDimension(StyleableIds.CircularProgressView_backWidth, 5f)
        progPaint.color = a.getColor(StyleableIds.CircularProgressView_progColor, Color.BLUE)
        progPaint.strokeWidth = a.getDimension(StyleableIds.CircularProgressView_progWidth, 5f)
        progress = a.getInt(StyleableIds.CircularProgressView_progress, 0)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = maxOf(backPaint.strokeWidth, progPaint.strokeWidth) / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progPaint)
    }
}
