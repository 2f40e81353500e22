package app.dispatch2

import app.function.VoidCallback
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
) : VoidCallback {

    override fun invoke(): Any? = when (kind) {
        0 -> Wl.a(parser as XmlPullParser, wl as Wl, list as ArrayList<*>)
        1 -> Wl.a(parser as XmlPullParser, wl as Wl, list as kotlin.jvm.internal.y_2)
        else -> e_2.a(parser as VoidCallback, wl as M0_2, list as Ng)
    }
}
