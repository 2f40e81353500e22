/*
 * Sets the FillCodeAct resend controls from each countdown value. While seconds remain, the button
 * shows the resend_time text, cannot be clicked, turns grey and the progress bar shows. Otherwise
 * it reads resend, is clickable and turns white.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.flow.FlowCollector
import app.res.ColorRes
import app.res.StringIds

class ResendCountdownCollector(private val `this$0`: com.zenlerix.mone.task.bind_phone.FillCodeAct) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Any positive value means still waiting; e.g. 30 fills resend_time with "30". Visibility
        // 0 is VISIBLE.
        if (value > 0) {
            val binding = `this$0`.binding
            binding.tvResendCode.setText(String.format(`this$0`.getString(StringIds.resend_time), value.toString()))
            val binding2 = `this$0`.binding
            binding2.tvResendCode.setClickable(false)
            val binding3 = `this$0`.binding
            binding3.tvResendCode.setTextColor(`this$0`.getColor(android.R.color.darker_gray))
            val binding4 = `this$0`.binding
            binding4.pbResend.setVisibility(0)
        } else {
            val binding5 = `this$0`.binding
            binding5.tvResendCode.setText(`this$0`.getString(StringIds.resend))
            val binding6 = `this$0`.binding
            binding6.tvResendCode.setClickable(true)
            val binding7 = `this$0`.binding
            binding7.tvResendCode.setTextColor(`this$0`.getColor(ColorRes.white))
            val binding8 = `this$0`.binding
            // Visibility 8 is GONE, so the progress bar leaves the layout once the value reaches
            // zero or below.
            binding8.pbResend.setVisibility(8)
        }
        return Unit
    }
}
