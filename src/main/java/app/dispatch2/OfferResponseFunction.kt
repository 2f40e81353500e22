/*
 * Captures three values and an opcode so that a one-argument callback can finish one of three
 * actions when a result arrives. Opcodes 0 and 1 forward all four values to static helpers, and
 * any other opcode treats the value as the server response to an offer tap. That branch re-enables
 * the row. On code 200 it tracks the success, opens the offer's app URL, posts OfferStarted and
 * schedules an OfferUpdateTask two seconds later on the main looper.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Fa
import com.inmobi.media.Pc
import com.inmobi.media.je
import com.zenlerix.mone.task.adapter.OfferAdapter
import com.zenlerix.mone.task.adapter.OfferUpdateTask
import com.zenlerix.mone.task.adapter.OfferViewHolder
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.tools.EventTracker
import org.greenrobot.eventbus.EventBus

// One-argument function over three captured values, chosen by opcode.
class OfferResponseFunction(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val opcode: Int
) : (Any?) -> Any? {

   override operator fun invoke(value: Any?): Any? {
        return when (opcode) {

            0 -> {
                val flags = receiver as Fa
                val flags2 = argument as String
                Fa.a(
                    flags,
                    flags2,
                    extra as R5.D0,
                    value as Throwable
                )
            }


            1 -> {
                Pc.a(
                    receiver as Pc,
                    argument as je,
                    extra as AdMetaInfo,
                    value as InMobiNative
                )
            }
            else  -> {
                val thiz = receiver as OfferViewHolder
                val adapter = argument as OfferAdapter
                val model = extra as OfferBean
                val resp = value as BaseResponse<*>
                // The row is re-enabled before the code is checked, so a failed response still
                // leaves it clickable.
                thiz.binding.rlRoot.isEnabled = true
                if (resp.code == 200) {
                    EventTracker.trackEvent("offer_succ_9")
                    com.zenlerix.mone.task.tools.OfferHelper.openUrl(adapter.context, model.app_url)
                    EventBus.getDefault().post(OfferStarted())
                    // A new main-looper Handler is used, so the update runs on the main thread
                    // whichever thread this callback runs on. The delay is 2000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(
                        OfferUpdateTask(adapter, model),
                        2000
                    )
                }
                // Returns Unit whatever the response code.
                Unit
            }
        }
    }
}
