@file:JvmName("LogExt")

package com.zenlerix.mone.task.tools

/** Logs this text through Logger2: `"upload ok".log()`. */
fun String.log() {
    Logger2.log(this)
}

/** Logs a message through Logger2. */
fun printLog(msg: String?) {
    Logger2.log(msg)
}
