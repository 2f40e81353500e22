/*
 * Carries one message string; as a plain class, two instances compare by identity, not by msg.
 */
package com.zenlerix.mone.task.bean

class GaidError(
    val msg: String,
)
