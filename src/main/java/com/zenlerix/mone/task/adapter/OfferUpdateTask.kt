package com.zenlerix.mone.task.adapter

import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.ReferRewardNotification
import com.zenlerix.mone.task.socket.SocketBean
import org.greenrobot.eventbus.EventBus

/**
 * Main-thread update after an offer event:
 * - (adapter, offer): the offer was started, so it is marked as taken and its row redrawn;
 * - (message): a referral reward pushed by the socket (type 100) becomes a [ReferRewardNotification].
 */
class OfferUpdateTask private constructor(
    private val adapter: OfferAdapter?,
    private val offer: OfferBean?,
    private val message: Any?
) : Runnable {

    constructor(adapter: OfferAdapter, offer: OfferBean) : this(adapter, offer, null)

    constructor(message: Any?) : this(null, null, message)

    override fun run() {
        if (adapter != null && offer != null) {
            offer.is_get = 1
            val index = adapter.items.indexOf(offer)
            if (index >= 0) adapter.notifyItemChanged(index)
            return
        }
        val reward = message as? SocketBean.ReferReward ?: return
        EventBus.getDefault().post(ReferRewardNotification(reward.reward))
    }
}
