/*
 * Runs one of three static calls chosen by kind and casts the three stored values to that call's
 * types: kinds 0 and 1 go to Wl.a, any other kind to e_2.a.
 */
package app.dispatch2

import kotlin.Function0
import com.inmobi.media.M0_2
import com.inmobi.media.Ng
import com.inmobi.media.Wl
import com.inmobi.media.e_2
import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList

class QuestionViewHolder(
    private val parser: Any?,
    private val wl: Any?,
    private val list: Any?,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.a(parser as XmlPullParser, wl as Wl, list as ArrayList<*>)
        1 -> Wl.a(parser as XmlPullParser, wl as Wl, list as kotlin.jvm.internal.Ref.IntRef)
        else -> e_2.a(parser as Function0<*>, wl as M0_2, list as Ng)
    }
}
