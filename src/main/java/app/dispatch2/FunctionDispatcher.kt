package app.dispatch2

import F5.p
import android.os.Bundle
import c6.h_2
import com.inmobi.media.Hc
import com.inmobi.media.pi
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.BaseResponse
import w5.g_2

/** Two-argument function whose behaviour is chosen by [selector]. */
class FunctionDispatcher(val selector: Int) : p<Any?, Any?, Any?> {

    constructor(target: ActionDispatcher): this(12)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> Hc.a(p1 as Bundle, p2 as String)
            1 -> pi.a(p1 as String, p2 as Map<Any, Any?>)
            2 -> TimeoutConfigurations.a(p1 as org.json.JSONObject, p2 as Int)
            3 -> { val element = p2 as g_2; val value = p1 as Boolean; value }
            4 -> { val element = p2 as g_2; val acc = p1 as w5.i_2; acc.plus(element) }
            5 -> { val element = p2 as g_2; val acc = p1 as w5.i_2; acc.plus(element) }
            6 -> { val element = p2 as g_2; val acc = p1 as Int; acc + 1 }
            7 -> { val element = p2 as g_2; val acc = p1; if (element is R5.G0_2) { val countValue = acc as? Int ?: 1; if (countValue == 0) { element } else { countValue + 1 } } else { acc } }
            8 -> { val element = p2 as g_2; val alternatePrimary = if (element is R5.G0_2) element else null; val primary = p1 as R5.G0_2?; primary ?: alternatePrimary }
            9 -> { val element = p2 as g_2; val c0Valid = p1 as W5.v_2; c0Valid }
            10 -> {
                fun parameterTypesOf(elements0: List<*>): ArrayList<*> {
                    return t6.f_2.Q(j6.a_2.a, elements0, true)!!
                }
                val elements0 = p2 as List<*>; val ownerClass = p1 as M5.c_2; val parameterTypes = parameterTypesOf(elements0); t6.f_2.H(ownerClass, parameterTypes, h_2(elements0, 0))
            }
            11 -> {
                fun parameterTypesOf(elements0: List<*>): ArrayList<*> {
                    return t6.f_2.Q(j6.a_2.a, elements0, true)!!
                }
                val elements0 = p2 as List<*>; val ownerClass = p1 as M5.c_2; val parameterTypes = parameterTypesOf(elements0); val obj = t6.f_2.H(ownerClass, parameterTypes, h_2(elements0, 1)); obj?.let { W.a_2.x(it) }
            }
            12 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            13 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            14 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            15 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            16 -> { val baseResponse = p2 as BaseResponse<*>; p1 as Boolean; Unit }
            17 -> { val element = p2 as g_2; val existing0 = p1 as String; if (existing0.length == 0) { element.toString() } else { "$existing0, $element" } }
            else -> { val element = p2 as g_2; val acc = p1 as w5.i_2; val removed = acc.minusKey(element.key); if (removed === w5.j.b) { element } else { val interceptor = removed[w5.e_2.b] as w5.f_2?; if (interceptor == null) w5.c_2(element, removed) else { val left = removed.minusKey(w5.e_2.b); if (left === w5.j.b) { w5.c_2(interceptor, element) } else { w5.c_2(interceptor, w5.c_2(element, left)) } } } }
        }
    }
}
