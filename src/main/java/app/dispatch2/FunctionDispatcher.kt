/*
 * Acts as a two-argument function whose result is picked by an integer selector. Many branches are
 * fold steps over CoroutineContext elements, with p1 the running value and p2 the current element;
 * the others forward to static helpers or only check their argument types. Each branch casts its
 * arguments, so wrong types throw ClassCastException on invoke.
 */
package app.dispatch2

import kotlin.Function2 as p
import android.os.Bundle
import c6.h_2
import com.inmobi.media.Hc
import com.inmobi.media.pi
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.BaseResponse
import kotlin.coroutines.CoroutineContext.Element as g_2

/** Two-argument function whose behaviour is chosen by [selector]. */
class FunctionDispatcher(val selector: Int) : p<Any?, Any?, Any?> {

    /**
     * The ActionDispatcher argument is not kept; this constructor only sets selector 12.
     */
    constructor(target: ActionDispatcher): this(12)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Selectors not matched by 0 to 17 remove the element's key from the context, then rebuild
        // it so that any ContinuationInterceptor is the first argument of the outer w5.c_2 call.
        return when (selector) {
            0 -> Hc.a(p1 as Bundle, p2 as String)
            1 -> pi.a(p1 as String, p2 as Map<Any, Any?>)
            2 -> TimeoutConfigurations.a(p1 as org.json.JSONObject, p2 as Int)
            // Returns p1 unchanged; the cast of p2 only checks its type.
            3 -> { val element = p2 as g_2; val value = p1 as Boolean; value }
            4 -> { val element = p2 as g_2; val acc = p1 as kotlin.coroutines.CoroutineContext; acc.plus(element) }
            5 -> { val element = p2 as g_2; val acc = p1 as kotlin.coroutines.CoroutineContext; acc.plus(element) }
            // Counts elements: each step adds one, so folding three elements from 0 gives 3.
            6 -> { val element = p2 as g_2; val acc = p1 as Int; acc + 1 }
            // A non-Int running value counts as 1, and a running value of 0 yields the element
            // itself. For example, 2 becomes 3 and null becomes 2. Elements that are not
            // ThreadContextElement leave the value as it is.
            7 -> { val element = p2 as g_2; val acc = p1; if (element is kotlinx.coroutines.ThreadContextElement<*>) { val countValue = acc as? Int ?: 1; if (countValue == 0) { element } else { countValue + 1 } } else { acc } }
            // Keeps the first value found: p1 when non-null, otherwise the element if it is a
            // ThreadContextElement.
            8 -> { val element = p2 as g_2; val alternatePrimary = if (element is kotlinx.coroutines.ThreadContextElement<*>) element else null; val primary = p1 as kotlinx.coroutines.ThreadContextElement<*>?; primary ?: alternatePrimary }
            9 -> { val element = p2 as g_2; val c0Valid = p1 as W5.v_2; c0Valid }
            10 -> {
                fun parameterTypesOf(elements0: List<*>): ArrayList<*> {
                    return t6.f_2.Q(j6.a_2.a, elements0, true)!!
                }
                val elements0 = p2 as List<*>; val ownerClass = p1 as kotlin.reflect.KClass<*>; val parameterTypes = parameterTypesOf(elements0); t6.f_2.H(ownerClass, parameterTypes, h_2(elements0, 0))
            }
            11 -> {
                fun parameterTypesOf(elements0: List<*>): ArrayList<*> {
                    return t6.f_2.Q(j6.a_2.a, elements0, true)!!
                }
                // Differs from branch 10 only in passing 1 to h_2 and in handing a non-null result
                // to W.a_2.x; a null result returns null.
                val elements0 = p2 as List<*>; val ownerClass = p1 as kotlin.reflect.KClass<*>; val parameterTypes = parameterTypesOf(elements0); val obj = t6.f_2.H(ownerClass, parameterTypes, h_2(elements0, 1)); obj?.let { W.a_2.x(it) }
            }
            // Selectors 12 to 16 only check their argument types and return Unit.
            12 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            13 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            14 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            15 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            16 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            // Joins the elements' string forms with ", "; starting from "", element A gives "A"
            // and then B gives "A, B".
            17 -> { val element = p2 as g_2; val existing0 = p1 as String; if (existing0.length == 0) { element.toString() } else { "$existing0, $element" } }
            else -> { val element = p2 as g_2; val acc = p1 as kotlin.coroutines.CoroutineContext; val removed = acc.minusKey(element.key); if (removed === kotlin.coroutines.EmptyCoroutineContext) { element } else { val interceptor = removed[kotlin.coroutines.ContinuationInterceptor.Key] as kotlin.coroutines.ContinuationInterceptor?; if (interceptor == null) w5.c_2(element, removed) else { val left = removed.minusKey(kotlin.coroutines.ContinuationInterceptor.Key); if (left === kotlin.coroutines.EmptyCoroutineContext) { w5.c_2(interceptor, element) } else { w5.c_2(interceptor, w5.c_2(element, left)) } } } }
        }
    }
}
