/*
 * A repeating 30-second timer whose total span of 999,999,999 seconds means onFinish is
 * practically never reached. Each tick posts CashoutRunnable mode 1 to the main thread, which
 * moves one queued recent cashout into the list.
 */
package com.zenlerix.mone.task.fragment

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

class CashoutPollTimer (
    val owner : CashoutFragment ,
) : CountDownTimer(999999999000L, 30000L){

    override fun onFinish() {

        (owner.cashViewModel ?: throw UninitializedPropertyAccessException("cashViewModel"))
            .loadCashoutData()
    }

    override fun onTick(millisUntilFinished: Long) {

        val list = owner.recentlyHistoryOvers

        // The lock covers only the posting; the runnable later reads and replaces the list on the
        // main thread without holding it.
        synchronized(list) {

            try {
                Handler(Looper.getMainLooper()).post(CashoutRunnable(owner,1))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
