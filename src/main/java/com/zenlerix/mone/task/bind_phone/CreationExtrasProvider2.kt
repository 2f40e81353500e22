/*
 * Resolves ViewModel creation extras for the activity: a producer's non-null extras are returned,
 * otherwise the activity's default extras.
 */
package com.zenlerix.mone.task.bind_phone

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider2(private val activity: FillCodeAct) : () -> Any? {

    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): Any? {
        val extrasProducer2 = this.extrasProducer
        if (extrasProducer2 != null) {
            // The cast throws ClassCastException if the producer returns a non-null value of
            // another type.
            val extras = extrasProducer2.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        return activity.defaultViewModelCreationExtras
    }
}
