/*
 * Immutable, Java-serializable record of one event entry, with its condition held as a Double.
 */
package com.zenlerix.mone.task.bean

import java.io.Serializable

data class EventContent(
    val title: String,
    val action: String,
    val condition: Double,
    val id: Int,
    val reward: Int,
    val status: Int,
): Serializable
