/*
 * Mode 0 forwards to CashoutFragment.clickCardView. Any other mode drains the owner's
 * recentlyHistoryOvers queue one entry per run. It puts the head at the top of the history
 * adapter, and once the queue is empty it reloads the cashout data and cancels the owner's
 * countDownTimer.
 */
package com.zenlerix.mone.task.fragment

import java.util.ArrayList

class CashoutRunnable (
    val owner : CashoutFragment ,
    val mode: Int,
) : Runnable {

    override fun run() {

        when (mode) {

            0 -> CashoutFragment.clickCardView(owner)

            else -> {
                // 取出队首的最近提现记录插入列表，队列空时重新加载并停止计时
                if (owner.recentlyHistoryOvers.size > 0) {
                    // The head is also kept in recentlyHistoryOver; a missing adapter skips only
                    // the insert, and the entry is still removed.
                    owner.recentlyHistoryOver = owner.recentlyHistoryOvers[0]
                    var historyCashout = owner.recentlyHistoryOver
                    if (historyCashout != null) {
                        val cashoutHistoryAdapter = owner.cashoutHistoryAdapter
                        if (cashoutHistoryAdapter != null) {
                            cashoutHistoryAdapter.prependCashout(historyCashout)
                        }
                    }
                    // The rest is copied into a new ArrayList, so the field never keeps a view of
                    // the old list; for example, a size-3 queue becomes a size-2 list holding its
                    // old second and third entries.
                    val recentlyHistoryOvers = owner.recentlyHistoryOvers
                    owner.recentlyHistoryOvers = (
                        ArrayList(
                            recentlyHistoryOvers.subList(
                                1,
                                recentlyHistoryOvers.size
                            )
                        )
                    )
                } else {

                    (owner.cashViewModel ?: throw UninitializedPropertyAccessException("cashViewModel")).loadCashoutData()
                    // countDownTimer!! throws NullPointerException if the timer was never set; the
                    // reload has already been requested by then.
                    owner.countDownTimer!!.cancel()
                }
            }
        }

    }
}
