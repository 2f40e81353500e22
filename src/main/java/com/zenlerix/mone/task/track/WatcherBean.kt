package com.zenlerix.mone.task.track

/**
 * 安装追踪信息
 */
data class WatcherBean(
    val packageName: String,
    val no: String,
    val stepReward: Int,
    val type: Int,
    val name: String,
    val icon: String
)
