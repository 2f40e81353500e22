/*
 * Runs a one-second CountDownTimer that writes the remaining whole seconds into the owner's
 * tvBoxTime view on each tick, and records completion in the shared isTimeEnd flag so anyone
 * holding the same Ref can read it.
 */
package com.zenlerix.mone.task.fragment

import android.os.CountDownTimer
import com.zenlerix.mone.task.tools.TimeFormatter
import kotlin.jvm.internal.Ref

class BoxCountdownTimer(
    val owner : OfferFragment ,
    val inTime: Int,
    val isTimeEnd: Ref.BooleanRef ,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,999 ms left shows as 4 seconds.
        owner.getBinding().tvBoxTime.text = TimeFormatter.formatSeconds((millisUntilFinished / 1000).toInt())

        isTimeEnd.element = false
    }

    override fun onFinish() {

        isTimeEnd.element = true
    }
}
