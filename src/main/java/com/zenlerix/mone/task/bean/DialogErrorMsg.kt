/*
 * Carries one message string; as a plain class, it has no generated equals or toString.
 */
package com.zenlerix.mone.task.bean

class DialogErrorMsg(
    val msg: String
) {
}
