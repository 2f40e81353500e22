/*
 * Holds a task record whose generated equality and hash cover all four fields; only isAdd can
 * change after construction, and the defaults make isAdd true and type 10.
 */
package com.zenlerix.mone.task.bean

data class AutoTask(val no: String, val packageName: String, var isAdd: Boolean = true, val type: Int = 10)
