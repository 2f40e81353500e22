/*
 * Captures the arguments for one of two Wl.a overloads now so the call can run later as a
 * zero-argument callable. Each public constructor fixes the kind and stores its extra values in
 * the untyped counters and typeArgs fields; invoke casts them back to the types that constructor
 * took.
 */
package app.dispatch2

import kotlin.Function0
import com.inmobi.media.Wl
import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList

class ParseTask private constructor(
    private val kind: Int,
    private val parser: XmlPullParser,
    private val wl: Wl,
    private val list: ArrayList<*>,
    private val counters: Any,
    private val typeArgs: Any,
): Function0<Any?> {

    /**
     * Kind 0: typeArgs holds an ObjectRef and counters holds an ArrayList.
     */
    constructor(
        parser: XmlPullParser,
        wl: Wl,
        list: ArrayList<*>,
        typeArgs: kotlin.jvm.internal.Ref.ObjectRef<*>,
        counters: ArrayList<*>,
    ) : this(0, parser, wl, list, counters, typeArgs)

    /**
     * Kind 1: counters and typeArgs both hold BooleanRefs, and the parameters come in a different
     * order than in the other constructor.
     */
    constructor(
        parser: XmlPullParser,
        wl: Wl,
        counters: kotlin.jvm.internal.Ref.BooleanRef,
        typeArgs: kotlin.jvm.internal.Ref.BooleanRef,
        list: ArrayList<*>,
    ) : this(1, parser, wl, list, counters, typeArgs)

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.a(
            parser, wl, list,
            typeArgs as kotlin.jvm.internal.Ref.ObjectRef<*>, counters as ArrayList<*>,
        )
        else -> Wl.a(
            parser, wl,
            counters as kotlin.jvm.internal.Ref.BooleanRef, typeArgs as kotlin.jvm.internal.Ref.BooleanRef, list,
        )
    }
}
