/*
 * Span that runs a callback when its text is tapped and draws that text in the tab-selected color
 * without an underline.
 */
package com.zenlerix.mone.task.tools

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.res.ColorRes

/**
 * 创建支持点击效果且不带下划线的可点击文本 Span
 * @param call 点击回调函数
 */
class ClickableTextSpan(
    private val call: () -> Unit,
    private val ctx:Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        call.invoke()
    }
    
    override fun updateDrawState(ds: TextPaint) {
        // These are set on every draw pass, replacing the default link color and underline.
        ds.color = ctx.getColor(ColorRes.tab_selected_color)
        ds.isUnderlineText = false
    }
}
