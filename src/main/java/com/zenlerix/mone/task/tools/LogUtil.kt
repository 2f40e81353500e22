package com.zenlerix.mone.task.tools

/**
 * Short names for Logger2 used by the task view models.
 */
object LogUtil {

    @JvmStatic
    fun log(msg: String?) {
        Logger2.log(msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Logger2.debug(tag, msg)
    }

    // Logs a label and its value as one line: "label value"
    @JvmStatic
    fun logPair(label: String, value: String?) {
        Logger2.log("$label $value")
    }
}
