/*
 * Pairs a required token with an optional redeem string that may be null.
 */
package com.zenlerix.mone.task.bean

class NotificationPersistentEvent(
    val redeem: String?,
    val token: String
)
