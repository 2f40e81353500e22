package com.zenlerix.mone.task.bean

/**
 * 捐赠
 */
data class UserGift(
        val no: String,
        val get_task_sum: Int
)
