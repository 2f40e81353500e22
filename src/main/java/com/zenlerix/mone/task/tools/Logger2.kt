package com.zenlerix.mone.task.tools

import android.util.Log
import com.zenlerix.mone.task.TaskApp

/**
 * Debug logging of the app: writes to Logcat only while TaskApp.isDebugLog is on (debuggable builds).
 */
object Logger2 {

    private const val TAG = "xxxxx"

    // Logcat cuts an entry at about 4000 characters, so long messages go out in pieces
    private const val MAX_LEN = 3000

    @JvmStatic
    fun log(msg: String?) {
        debug(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        debug(tag, msg)
    }

    @JvmStatic
    fun tagLog(tag: String, msg: String?) {
        debug(tag, msg)
    }

    @JvmStatic
    fun debug(msg: String?) {
        debug(TAG, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        write(Log.DEBUG, tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        write(Log.INFO, tag, msg)
    }

    private fun write(priority: Int, tag: String, msg: String?) {
        if (!TaskApp.isDebugLog) return
        val text = msg ?: "null"
        var start = 0
        do {
            val end = minOf(text.length, start + MAX_LEN)
            Log.println(priority, tag, text.substring(start, end))
            start = end
        } while (start < text.length)
    }
}
