package com.zenlerix.mone.task.act

import androidx.annotation.Keep

/** A page of the user's own tasks; [list] holds the rows shown by [TaskListViewModel]. */
@Keep
data class UserTaskListBean(
    val list: List<ListBean> = emptyList(),
    val count: Int = 0
) {
    /** One task row: the offer, its reward and how far the user got. */
    @Keep
    data class ListBean(
        val no: String = "",
        val name: String = "",
        val icon: String = "",
        val reward: Int = 0,
        val type: Int = 0,
        val status: Int = 0,
        val status_name: String = "",
        val step_rate: Int = 0,
        val package_name: String = "",
        val app_url: String = ""
    )
}
