package com.zenlerix.mone.task.bean

data class SubmitMultiBean(
        val task_info_event_detail_total: Int,
        val success_conditions: Int,
        val completion_conditions: Int,

        val reward: Int = 0,
        val money: Int = 0,
        val local_money: String = "",
)
