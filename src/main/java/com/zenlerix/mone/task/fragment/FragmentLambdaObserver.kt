/*
 * Adapts a FragmentResultCallback to a LiveData Observer and passes each emitted value on
 * unchanged.
 */
package com.zenlerix.mone.task.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData observer that forwards every value to a [FragmentResultCallback].
 */
internal class FragmentLambdaObserver(
    private val function: FragmentResultCallback
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers are equal when they hold the same callback instance, because
     * FragmentResultCallback keeps identity equality; hashCode uses the same delegate, so the two
     * stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
