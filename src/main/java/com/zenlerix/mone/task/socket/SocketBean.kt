/*
 * Groups the data shapes of socket message payloads as nested classes. TaskRevenue is the one the
 * income trackers read; its task_currency defaults to an empty string, which makes them skip
 * reporting.
 */
package com.zenlerix.mone.task.socket

class SocketBean {

    data class SmallCashout(
        val code: Int,
        val coins: String,
        val uwId: String,
        val crash: Float,
        val symbol: String,
        val task_type: Int,
        val type: Int
    )

    data class TaskStepStatusChangedBean(val event: String, val action: String, val task_type: Int, val task_info_id: Int, val no: String,
                                         val step_id: Int, val event_name: String, val status: String, val server_time: Long)

    data class TaskInterrupted(val reward: Int, val reward_money: String, val no: String, val name: String,
                               val icon: String, val time_minute: String, val task_type: Int)

    data class OfferReward(
        val code: Int,
        val coins: Int,
        val crash: String,
        val no: String,
        val symbol: String,
        val task_no: String,
        val task_type: Int,
        val type: Int,
        val additional_reward: Int
    )

    data class TaskRevenue(
        val type: Int,
        val code: Int,
        val task_currency: String = ""
    )

    /**
     * type stays 0 until something assigns it.
     */
    class SocketType {
        var type = 0
    }

    /**
     * Private setters let other code read reward and type but not assign them; both start at 0.
     */
    class ReferReward {
        var reward = 0
            private set
        var type = 0
            private set
    }
}
