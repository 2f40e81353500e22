package com.zenlerix.mone.task.bean

/**
* @describe： 步骤
*/
data class Step(
    val action: String,
    val action_name: String,
    val area: Int,
    val available_tasks: Int,
    val comment: Any,
    val task_step_time_out: Long,
    val condition: Float,
    val destination_page: String,
    val event_name: String,
    val full_time: Int,
    val id: Int,
    val img_example_icon: String,
    val img_example_url: Any,
    val is_upload: Int,
    val local_money: String,
    val img_example: List<String>,
    val no: String,
    val reward: String,
    val reward_flag: Int,
    val sort: Int,
    val start_time: String,
    val status: Int,
    val destination_status: Int,
    val step_button: String,
    val step_desc: String,
    val step_flag: Int,
    val step_title: String
)
