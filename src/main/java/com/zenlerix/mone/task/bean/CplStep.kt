/*
 * Four Serializable EventInfo lists; Java serialization succeeds only if EventInfo is serializable
 * too.
 */
package com.zenlerix.mone.task.bean

import java.io.Serializable

data class CplStep(
    val add_level: List<EventInfo>,
    val deposit: List<EventInfo>,
    val score: List<EventInfo>,
    val ad_callback: List<EventInfo>
):Serializable
