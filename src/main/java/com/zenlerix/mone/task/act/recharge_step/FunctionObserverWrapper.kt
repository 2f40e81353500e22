/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it; equality and
 * hashing follow the wrapped function, so two wrappers around one function compare equal.
 */
package com.zenlerix.mone.task.act.recharge_step

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any other Observer that also exposes a function delegate can match.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
