/*
 * Renders the resend flag. True shows a sending label and the progress bar. False only hides the
 * bar and leaves the label text as it was.
 */
package com.zenlerix.mone.task.bind_phone

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ResendStateCollector(private val activity: FillCodeAct) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.binding.tvResendCode.text = "Sending..."
            activity.binding.pbResend.visibility = View.VISIBLE
        } else {
            activity.binding.pbResend.visibility = View.GONE
        }
    }
}
