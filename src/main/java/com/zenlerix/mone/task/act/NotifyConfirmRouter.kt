package com.zenlerix.mone.task.act

/** MainActivity's retention dialog: the user confirmed leaving, so the home screen closes. */
class NotifyConfirmRouter(private val activity: MainActivity) : RetentionListener {
    override fun onConfirm() {
        activity.finish()
    }
}
