/*
 * Receives the status of a PixelCopy request and forwards it with the two stored values: kind 0
 * goes to zg.a, and any other kind goes to BlackScreenDetector.a with a callback and a Bitmap.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.view.PixelCopy
import kotlin.Function1
import com.inmobi.media.zg
import com.vungle.ads.internal.util.BlackScreenDetector

class TipsCompanion(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
): PixelCopy.OnPixelCopyFinishedListener {

    /**
     * copyResult is passed on unchanged, and nothing is returned to PixelCopy.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            0 -> zg.a(first as kotlin.jvm.internal.Ref.BooleanRef, second as zg, copyResult)
            else -> BlackScreenDetector.a(first as Function1<*, *>, second as Bitmap, copyResult)
        }
    }
}
