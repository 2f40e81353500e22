/*
 * Wraps a function as a LiveData Observer that forwards every value to it. equals and hashCode go
 * by the wrapped function, so a new wrapper around the same lambda matches one that is already
 * registered.
 */
package com.zenlerix.mone.task.act.fiveStar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FiveStarFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
