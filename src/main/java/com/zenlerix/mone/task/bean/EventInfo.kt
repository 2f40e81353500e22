/*
 * Groups event entries under a server name, and Java serialization of it also serializes each
 * entry in data.
 */
package com.zenlerix.mone.task.bean

import java.io.Serializable

data class EventInfo(
    val server_name: String,
    val data: List<EventContent>,
): Serializable
