package com.zenlerix.mone.task.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the system clipboard (the review comment of a task, the invite text...).
 */
object ClipboardHelper {

    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copy(context: Context, text: String?) {
        copyText(context, text)
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String?) {
        copyText(context, text)
    }
}
