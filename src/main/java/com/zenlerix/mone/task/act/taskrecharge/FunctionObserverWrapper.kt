/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each onChanged value to it, taking
 * equality and hash code from the wrapped lambda so two wrappers of the same lambda count as one
 * observer.
 */
package com.zenlerix.mone.task.act.taskrecharge

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a function delegate can compare equal.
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
