/*
 * Exit check settings; BaseActivity returns one to make back presses show the reason dialog.
 */
package com.zenlerix.mone.task.base

data class ExitCheckConfig(
    val taskType: Int,
    val taskNo: String,
    val onConfirm: ((List<String>) -> Unit)? = null,
    val onFeedback: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
)
