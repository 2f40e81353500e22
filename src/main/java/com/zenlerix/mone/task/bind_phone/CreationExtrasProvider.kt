/*
 * Supplies the CreationExtras used to create view models, as a function object.
 */
package com.zenlerix.mone.task.bind_phone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Always null, so invoke falls back to the activity's default creation extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
