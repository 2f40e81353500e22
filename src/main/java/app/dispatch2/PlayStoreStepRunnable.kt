package app.dispatch2

import app.function.VoidCallback
import com.inmobi.media.Wl
import org.xmlpull.v1.XmlPullParser

class PlayStoreStepRunnable private constructor(
    private val kind: Int,
    private val parser: XmlPullParser,
    private val wl: Wl,
    private val counterA: kotlin.jvm.internal.v_2<*>,
    private val counterB: kotlin.jvm.internal.v_2<*>,
): VoidCallback {

    constructor(
        parser: XmlPullParser,
        wl: Wl,
        counterA: kotlin.jvm.internal.v_2<*>,
        counterB: kotlin.jvm.internal.v_2<*>,
    ) : this(1, parser, wl, counterA, counterB)

    constructor(
        parser: XmlPullParser,
        counterA: kotlin.jvm.internal.v_2<*>,
        wl: Wl,
        counterB: kotlin.jvm.internal.v_2<*>,
    ) : this(0, parser, wl, counterA, counterB)

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.a(parser, counterA, wl, counterB)
        else -> Wl.a(parser, wl, counterA, counterB)
    }
}
