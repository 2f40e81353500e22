/*
 * Defers one of two Wl.a overloads over a parser, a Wl and two BooleanRefs. The constructors
 * differ only in where the Wl sits: second gives kind 1 and third gives kind 0, and invoke passes
 * the arguments in that constructor's order.
 */
package app.dispatch2

import kotlin.Function0
import com.inmobi.media.Wl
import org.xmlpull.v1.XmlPullParser

class PlayStoreStepRunnable private constructor(
    private val kind: Int,
    private val parser: XmlPullParser,
    private val wl: Wl,
    private val counterA: kotlin.jvm.internal.Ref.BooleanRef,
    private val counterB: kotlin.jvm.internal.Ref.BooleanRef,
): Function0<Any?> {

    constructor(
        parser: XmlPullParser,
        wl: Wl,
        counterA: kotlin.jvm.internal.Ref.BooleanRef,
        counterB: kotlin.jvm.internal.Ref.BooleanRef,
    ) : this(1, parser, wl, counterA, counterB)

    constructor(
        parser: XmlPullParser,
        counterA: kotlin.jvm.internal.Ref.BooleanRef,
        wl: Wl,
        counterB: kotlin.jvm.internal.Ref.BooleanRef,
    ) : this(0, parser, wl, counterA, counterB)

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.a(parser, counterA, wl, counterB)
        else -> Wl.a(parser, wl, counterA, counterB)
    }
}
