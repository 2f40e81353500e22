/*
 * Packages a deferred action as a Runnable. The constructors store an opcode, a receiver, an
 * argument and an Int index, and run switches on the opcode to cast those values and act on them.
 * Depending on the branch, the index serves as a template number, a stroke width, a map key or a
 * plain Int passed on to a callee. Two constructors fix the opcode at 1 and 3, and the two general
 * ones take it explicitly with index and argument in different orders. Any opcode not listed falls
 * to the last branch, which requires a y1.a_2 receiver.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.os.Bundle
import callback.PrivacyClickListener
import com.inmobi.media.Ti
import com.inmobi.media.a2_2
import com.inmobi.media.pi
import com.inmobi.media.qa
import com.zenlerix.mone.task.bind_phone.FillCodeAct
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.ViewFinder
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

// Runs one of several posted actions, chosen by opcode.
class DispatchRunnable : Runnable
{
    // Chooses the branch in run and is fixed at construction.
    val opcode: Int
    val receiver: Any?
    val argument: Any?
    val index: Int

    // Always opcode 3, storing the answers list, the listener called after the submit, and the
    // template number that is logged.
    constructor(index: Int, receiver: ArrayList<Any?>, argument: PrivacyClickListener)
    {
        this.opcode = 3
        this.receiver = receiver
        this.argument = argument
        this.index = index
    }

    // Always opcode 1. The pi comes first in the parameter list but is stored as argument, and run
    // passes it to qa.a ahead of the receiver.
    constructor(argument: pi, receiver: qa, index: Int)
    {
        this.opcode = 1
        this.receiver = receiver
        this.argument = argument
        this.index = index
    }

    // This overload and the next store the same four fields. Only the positions of index and
    // argument differ, so a caller must follow the order of the overload it calls.
    constructor(receiver: Any?, index: Int, argument: Any?, opcode: Int)
    {
        this.opcode = opcode
        this.receiver = receiver
        this.index = index
        this.argument = argument
    }

    constructor(receiver: Any?, argument: Any?, index: Int, opcode: Int)
    {
        this.opcode = opcode
        this.receiver = receiver
        this.argument = argument
        this.index = index
    }

    /** Opcode 13: MainActivity opens the income websocket a second after it starts. */
    constructor(opcode: Int) : this(null, null, -1, opcode)

    override fun run()
    {
        when (opcode)
        {
            0 ->
            {
                a2_2.a(receiver as a2_2, argument as pi, index)
            }
            1 ->
            {
                qa.a(argument as pi, receiver as qa, index)
            }
            2 ->
            {
                // Notify every listener that has not been released yet
                val r = receiver as CopyOnWriteArraySet<Q3.l_2<Any?>>
                val p = argument as Q3.j<Any?>
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during the loop do not change this pass. An index of -1 skips the b.a call, and
                // c is set to true before p is invoked with the listener's a.
                r.forEach { callback ->
                    if (!callback.d)
                    {
                        val idx = index
                        if (idx != -1) callback.b.a(idx)
                        callback.c = true
                        p.invoke(callback.a)
                    }
                }
            }
            3 ->
            {
                val answers = receiver as ArrayList<Any?>
                val cb = argument as PrivacyClickListener
                val tmpl = index
                // Logs the template and answers, shows a toast, then invokes the listener with no
                // further check.
                ViewFinder.log("UserProfileMock", "submit template=$tmpl answers=$answers")
                ToastUtil.show("Mock submit OK")
                cb.invoke()
            }
            4-> {

                // The same colour list is applied to all six code boxes, with the index as the
                // stroke width. Each box is then invalidated so the new stroke is redrawn.
                val receiver = receiver as FillCodeAct
                val argument = argument as ColorStateList
                val index = index


                    FillCodeAct.getBinding(receiver).tilCode1.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode1.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode2.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode2.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode3.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode3.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode4.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode4.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode5.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode5.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode6.setBoxStrokeColorStateList(argument)
                    FillCodeAct.getBinding(receiver).tilCode6.setBoxStrokeWidth(index)

                    FillCodeAct.getBinding(receiver).tilCode1.invalidate()
                    FillCodeAct.getBinding(receiver).tilCode2.invalidate()
                    FillCodeAct.getBinding(receiver).tilCode3.invalidate()
                    FillCodeAct.getBinding(receiver).tilCode4.invalidate()
                    FillCodeAct.getBinding(receiver).tilCode5.invalidate()
                    FillCodeAct.getBinding(receiver).tilCode6.invalidate()
            }

            5 ->
            {
                val receiver = receiver as InitializationListener
                val argument = argument as String
                val index = index
                // SdkProperties.d takes the index before the string.
                SdkProperties.d(receiver, index, argument)
            }

            6->
            {
            val receiver = receiver as e.k
            // Unwraps the SynchronousResult so that only its value reaches the callback or the
            // stored map.
            val argument = (argument as androidx.activity.result.contract.ActivityResultContract.SynchronousResult<*>).value
            val index = index

           // The index is a key into receiver.a; when it maps to no string, nothing further
           // happens.
           val l=  receiver.a.get(index) as String?
                if (l != null) {
                    val d = receiver.e.get(l) as g.d_2<*>?
                    val h = d?.a
                    // With no callback for the key, the key is removed from g_3 and the value is
                    // stored in f. Otherwise the callback runs only if removing the key from d
                    // succeeds, so a second delivery for the same key is dropped.
                    if (h == null) {
                        receiver.g_3.remove(l)
                        receiver.f.put(l, argument)
                    } else if (receiver.d.remove(l)) {
                        (h as androidx.activity.result.ActivityResultCallback<Any?>).onActivityResult(argument)
                    }
                }
        }

            7->
            {
                val receiver = receiver as e.k
                val argument = argument as IntentSender.SendIntentException
                val index = index

                    // Reports the failure through receiver.a with the index, 0 and an intent
                    // carrying the exception under the androidx intent-sender request action and
                    // extra key.
                    receiver.a(
                        index, 0, Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", argument)
                    )

            }

            8 -> {
                val r = receiver as CopyOnWriteArraySet<p0.h_2<Any?>>
                val p = argument as p0.f_2<Any?>
                // Same walk as opcode 2, over p0 listener types instead of Q3.
                r.forEach { callback ->
                    if (!callback.d) {
                        val idx = index
                        if (idx != -1) callback.b.a(idx)
                        callback.c = true
                        p.invoke(callback.a)
                    }
                }
            }

            9-> {



                val receiver = receiver as Ti
                val argument = argument as Bundle
                val index = index

                    // Forwards the index and the bundle to the scroll-percentage callback.
                    receiver.onGreatestScrollPercentageIncreased(index, argument)

            }

            // Ignores receiver, argument and index.
            13 -> com.zenlerix.mone.task.socket.SocketClient.connectSocket()

            else -> {
                val rr = receiver as y1.a_2
                val aa = argument
                val ii = index


                    // Fallback for every unlisted opcode. The receiver must be a y1.a_2 or the
                    // cast throws, and the index and argument are passed to its b.o unchanged.
                    rr.b.o(ii, aa)

            }

        }

    }
}
