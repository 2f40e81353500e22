/*
 * Supplies the activity's default ViewModelProvider.Factory as a function object, reading it on
 * each call.
 */
package com.zenlerix.mone.task.bind_phone

import androidx.activity.ComponentActivity

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
