/*
 * A Serializable pay channel name with an icon that is optional at construction.
 */
package com.zenlerix.mone.task.bean

import java.io.Serializable

data class ChannelImage(
    val pay_channel_name: String,
    val icon:String=""):Serializable
