/*
 * Holds a reward count that may be null, so any reader has to handle its absence.
 */
package com.zenlerix.mone.task.bean

class ReferRewardNotification(
    val reward: Int?
)
