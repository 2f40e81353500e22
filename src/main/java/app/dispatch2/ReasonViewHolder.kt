/*
 * Defers a call on a parser, a Wl and a BooleanRef: kind 0 goes to Wl.b, and any other kind goes
 * to Wl.a.
 */
package app.dispatch2

import kotlin.Function0
import com.inmobi.media.Wl
import org.xmlpull.v1.XmlPullParser

class ReasonViewHolder(
    private val parser: XmlPullParser,
    private val wl: Wl,
    private val counter: kotlin.jvm.internal.Ref.BooleanRef,
    private val kind: Int,
): Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.b(parser, wl, counter)
        else -> Wl.a(parser, wl, counter)
    }
}
