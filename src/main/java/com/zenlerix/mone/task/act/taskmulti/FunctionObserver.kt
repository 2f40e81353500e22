/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashing go through the wrapped
 * function, so two wrappers around the same function instance compare equal, for example when
 * removing an observer.
 */
package com.zenlerix.mone.task.act.taskmulti

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 自定义 Observer，将 LiveData 的值转发给 function
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
