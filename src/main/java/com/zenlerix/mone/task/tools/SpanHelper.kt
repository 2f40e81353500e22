package com.zenlerix.mone.task.tools

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

/**
 * 文本样式工具类，用于处理复杂的文本样式设置
 */
object SpanHelper {
    
    private const val HIGHLIGHT_COLOR = "#1CA624"
    
    /**
     * 创建带高亮文本的 SpannableString
     * @param ctx 上下文
     * @param text 原始文本
     * @param targetText 需要高亮的目标文本
     * @param colorRes 颜色资源ID
     * @return 构建好的 SpannableString
     */
    fun createHighlightedText(ctx: Context,text: String, targetText: String,colorRes:Int): SpannableString {
        // targetText must occur in text, since indexOf gives -1 otherwise and setSpan rejects a
        // negative start. Only the first occurrence is colored.
        return SpannableString(text).apply {
            // 设置前景色
            setSpan(
                ForegroundColorSpan(ctx.getColor(colorRes)),
                text.indexOf(targetText),
                text.indexOf(targetText) + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    
    /**
     * 对 SpannableString 的指定文本进行样式设置
     * @param text SpannableString 对象
     * @param rawText 原始文本
     * @param targetText 需要设置样式的目标文本
     * @param colorRes 颜色
     */
    fun applyHighlight(text: SpannableString, rawText: String, targetText: String, colorRes: Int) {
        // Unlike createHighlightedText, a missing target is skipped. Offsets come from rawText, so
        // it must have the same content as text. colorRes is used directly as a color value, not
        // resolved through a Context.
        rawText.indexOf(targetText).takeIf { it >= 0 }?.let { start ->
            val end = start + targetText.length
            text.setSpan(ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    
    /**
     * 在 SpannableString 中插入 Drawable
     * @param ctx 上下文
     * @param spanText SpannableString 对象
     * @param targetText 目标文本
     * @param drawableRes Drawable 资源ID
     */
    fun insertDrawable(ctx: Context, spanText: SpannableString, targetText: String, drawableRes: Int) {
        val drawable = ctx.resources.getDrawable(drawableRes)
        // A drawable's bounds start empty, and ImageSpan would draw nothing without them.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        // Only the first occurrence gets the image, and a missing target makes setSpan throw.
        val start = spanText.indexOf(targetText)
        spanText.setSpan(imageSpan, start, start + targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    
    fun setClickableSpan(context:Context,spanText: SpannableString, targetText: String, callback: () -> Unit) {
        val clickableSpan = ClickableTextSpan(callback,context)
        // As above, only the first occurrence becomes clickable, and a missing target throws.
        val startIndex = spanText.indexOf(targetText)
        spanText.setSpan(
            clickableSpan,
            startIndex,
            startIndex + targetText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
