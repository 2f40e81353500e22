/*
 * Adapts a plain function to a LiveData Observer and forwards every value to it. Equality and the
 * hash both come from the wrapped function. Two wrappers around the same function therefore
 * compare equal, so removeObserver can match a fresh wrapper.
 */
package com.zenlerix.mone.task.act

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2 constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    public override fun onChanged(value: Any?) {
        this.function.invoke(value) }

    override fun getFunctionDelegate(): Function<*> =
	function

    public operator override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    public override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
