/*
 * Masks each emitted phone number and shows it in the activity subtitle through the
 * you_code_was_sent_to format string.
 */
package com.zenlerix.mone.task.bind_phone

import kotlinx.coroutines.flow.FlowCollector
import app.res.StringIds

class MaskedPhoneCollector(private val `this$0`: com.zenlerix.mone.task.bind_phone.FillCodeAct) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        var phone = value
        // Numbers longer than 7 characters keep their first 3 and last 4 with stars between, e.g.
        // "0123456789" becomes "012***6789". Numbers of 7 or fewer are shown unmasked.
        if (phone.length > 7) {
            val start = phone.take(3)
            val end = phone.takeLast(4)
            val middle = "*".repeat(phone.length - 7)
            phone = "$start$middle$end"
        }
        val binding = `this$0`.binding
        binding.tvSubtitle.setText(String.format(`this$0`.getString(StringIds.you_code_was_sent_to), phone))
        return Unit
    }
}
