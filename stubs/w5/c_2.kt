// Stand-in for the Kotlin standard library's CombinedContext (obfuscated w5.c_2; internal to the library): a coroutine context of one element on top of the rest, built as c_2(element, left).
package w5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2(private val element: CoroutineContext.Element, private val left: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val rest = left.minusKey(key)
        return when {
            rest === left -> this
            rest === EmptyCoroutineContext -> element
            else -> c_2(element, rest)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
