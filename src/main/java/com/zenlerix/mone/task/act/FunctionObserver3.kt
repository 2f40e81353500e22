/*
 * Turns a Kotlin function into a LiveData Observer that hands every change straight to it.
 * Equality and hash follow the wrapped function, so two wrappers of one lambda compare equal, even
 * when the other is a different FunctionAdapter observer class.
 */
package com.zenlerix.mone.task.act

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver3(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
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
