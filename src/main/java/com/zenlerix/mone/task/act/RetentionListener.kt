package com.zenlerix.mone.task.act

/** Listener of MainActivity's retention dialog: the user chose to stay and do the task. */
interface RetentionListener {
    fun onConfirm()
}
