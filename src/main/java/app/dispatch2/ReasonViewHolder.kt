package app.dispatch2

import app.function.VoidCallback
import com.inmobi.media.Wl
import org.xmlpull.v1.XmlPullParser

class ReasonViewHolder(
    private val parser: XmlPullParser,
    private val wl: Wl,
    private val counter: kotlin.jvm.internal.v_2<*>,
    private val kind: Int,
): VoidCallback {

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.b(parser, wl, counter)
        else -> Wl.a(parser, wl, counter)
    }
}
