/*
 * Supplies the activity's ViewModelStore as a function object, reading it on each call.
 */
package com.zenlerix.mone.task.bind_phone

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
}
