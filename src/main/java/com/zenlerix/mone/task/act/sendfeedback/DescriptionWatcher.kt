/*
 * Counts the description's characters after each edit and writes that count against a fixed 1200
 * limit into the activity's length label.
 */
package com.zenlerix.mone.task.act.sendfeedback

import android.text.Editable
import android.text.TextWatcher

class DescriptionWatcher(
    private val activity: SendFeedbackActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, so the label reads "0 /1200".
        val size = s?.length ?: 0
        SendFeedbackActivity.getBinding(activity).tvLength.text = "$size /1200"
    }
}
