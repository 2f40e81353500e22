package com.zenlerix.mone.task.socket

import com.google.gson.Gson

/** Parses a websocket message (JSON with a "type") into the [SocketBean] its type carries. */
object SocketJsonParser {
    private val gson = Gson()

    /** type 2: coins for an offer. */
    @JvmStatic
    fun json2Bean2(json: String): SocketBean.OfferReward = gson.fromJson(json, SocketBean.OfferReward::class.java)

    /** type 15: a small cash-out is offered. */
    @JvmStatic
    fun json2Bean15(json: String): SocketBean.SmallCashout = gson.fromJson(json, SocketBean.SmallCashout::class.java)

    /** type 100: coins for a referral (OfferUpdateTask posts it as a ReferRewardNotification). */
    @JvmStatic
    fun json2Bean100(json: String): SocketBean.ReferReward = gson.fromJson(json, SocketBean.ReferReward::class.java)

    /** type 130: a task step changed status. */
    @JvmStatic
    fun json2Bean130(json: String): SocketBean.TaskStepStatusChangedBean =
        gson.fromJson(json, SocketBean.TaskStepStatusChangedBean::class.java)

    /** type 131: a started task was left unfinished (task recall). */
    @JvmStatic
    fun json2Bean131(json: String): SocketBean.TaskInterrupted = gson.fromJson(json, SocketBean.TaskInterrupted::class.java)

    /** type 132: invite (refer) income. */
    @JvmStatic
    fun json2Bean132(json: String): SocketBean.TaskRevenue = gson.fromJson(json, SocketBean.TaskRevenue::class.java)

    /** type 133: a cash-out was paid. */
    @JvmStatic
    fun json2Bean133(json: String): SocketBean.TaskRevenue = gson.fromJson(json, SocketBean.TaskRevenue::class.java)

    /** type 105: task income. */
    @JvmStatic
    fun json2Bean105(json: String): SocketBean.TaskRevenue = gson.fromJson(json, SocketBean.TaskRevenue::class.java)
}
