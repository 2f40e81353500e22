/*
 * Supplies the activity's default ViewModel factory, read again on every invocation.
 */
package com.zenlerix.mone.task.bind_phone

class DefaultViewModelFactoryProvider(private val activity: FillCodeAct) : () -> Any? {
    override fun invoke(): Any? =
        activity.defaultViewModelProviderFactory
}
