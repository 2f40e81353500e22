/*
 * Every field is nullable and defaults to null, so BindInviteCodeDialogConfig() builds an empty
 * configuration and callers may set any subset by name.
 */
package com.zenlerix.mone.task.bean

data class BindInviteCodeDialogConfig(
    val title: String? = null,
    val inputHint: String? = null,
    val warningText: String? = null,
    val confirmText: String? = null,
    val initialCode: String? = null
)
