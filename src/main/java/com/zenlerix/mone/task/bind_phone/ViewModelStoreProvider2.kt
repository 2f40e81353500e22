/*
 * Supplies the activity's ViewModelStore whenever invoked, typed loosely as Any.
 */
package com.zenlerix.mone.task.bind_phone

class ViewModelStoreProvider2(private val activity: FillCodeAct) : () -> Any? {
    override fun invoke(): Any? =
        activity.viewModelStore
}
