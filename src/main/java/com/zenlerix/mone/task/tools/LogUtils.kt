package com.zenlerix.mone.task.tools

/**
 * Tagged debug logging (Logger2).
 */
object LogUtils {

    @JvmStatic
    fun log(tag: String, msg: String?) {
        Logger2.log(tag, msg)
    }
}
