package com.zenlerix.mone.task.base

data class ExitCheckConfig(
    val taskType: Int,
    val taskNo: String,
    val onConfirm: ((String) -> Unit)? = null,
    val onFeedback: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
)
