/*
 * Maps each opcode to a one-step operation on the single argument. That operation either forwards
 * the argument to a static helper, publishes it into TaskStateHolder's shared state, posts an
 * event on EventBus, or computes a plain value. Casts are unchecked at each branch, so the opcode
 * a caller picks fixes the type it must pass. Opcodes 23 and 25 both store unlock progress, but
 * only 23 checks the counts before posting. Any opcode not listed, including negative ones, stores
 * the argument as the feedback tag list.
 */
package app.dispatch2

import com.google.android.gms.appset.AppSetIdInfo
import com.inmobi.media.A3_2
import com.inmobi.media.B1_2
import com.inmobi.media.J2_2
import com.inmobi.media.Sh
import com.inmobi.media.Ug
import com.inmobi.media.Xf
import com.inmobi.media.af
import com.inmobi.media.eh
import com.inmobi.media.fh
import com.inmobi.media.h6_2
import com.inmobi.media.nk
import com.inmobi.media.pi
import com.inmobi.media.v7
import com.inmobi.media.xi
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.GetResponseBodyX
import com.zenlerix.mone.task.bean.LoginConfig
import com.zenlerix.mone.task.bean.ShowFirstTaskTips
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UnMsgNumber
import com.zenlerix.mone.task.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

// One-argument function whose behaviour is chosen by opcode.
class DispatchFunction(val opcode: Int) : (Any?) -> Any?
{

    /**
     * Builds an opcode-18 function. The passed object is not stored, so the instance acts only on
     * the argument later given to invoke.
     */
    constructor(task: c6.a_2) : this(18) {}

    override operator fun invoke(argument: Any?): Any? = when (opcode)
    {
        15-> {
            // The argument is ignored. nextInt(2147418112) gives 0..2147418111, and adding 65536
            // gives 65536..2147483647, so the result never falls below 65536 and never overflows
            // Int.
            val flags2 = kotlin.random.Random.Default.nextInt(2147418112) + 65536
            flags2
        }
        // Opcodes 0 to 14 cast the argument, hand it to a static helper and return that helper's
        // result unchanged.
        0 -> {
            A3_2.a(argument as J2_2)
        }
        1 -> {
            B1_2.a(argument as AppSetIdInfo)
        }
        2 -> {
            Sh.a(argument as J2_2)
        }
        3 -> {
            Ug.a(argument as String)
        }
        4 -> {
            Ug.b(argument as String)
        }
        5 -> {
            Xf.a(argument as WeakReference<*>)
        }
        6 -> {
            af.a(argument as Map.Entry<*, *>)

        }

        7 -> {
            eh.a(argument as fh)
        }
        8 -> {
            h6_2.a(argument as Int)
        }
        9 -> {
            nk.a(argument as J2_2)
        }
        10 -> {
            pi.b(argument as xi)
        }
        11 -> {
            pi.a(argument as xi)
        }
        12 -> {
            pi.a(argument as JSONObject)
        }
        13 -> {
            pi.c(argument as xi)
        }
        14 -> {
            v7.a(argument as pi)
        }
        27 -> {
            TaskStateHolder.info.setValue( argument as UserInfoBean)

        }
        // Returns a Boolean, true only for a null argument.
        16 -> argument == null
        // Safe cast: yields the argument if it is an R5.z_2 and null otherwise, instead of
        // throwing.
        17 -> argument as? R5.z_2
        18 -> {
            // Assigns a new empty list to b rather than clearing the old one in place, so any
            // holder of the previous list keeps its contents.
            val rules = argument as e6.a_2
            rules.b = emptyList()
            Unit
        }
        19 -> {
            // Tries t6.f_2.P first. On a null result, only an interface class gets a c6.e_2 built
            // from it, and any other class yields null.
            val c=argument as kotlin.reflect.KClass<*>
            t6.f_2.P(c)?.let { entry ->
                    entry

            } ?: run {
                if (c.java.isInterface) {
                    c6.e_2(c)
                } else null
            }
        }

            20->{
                // Uses the same lookup as opcode 19, but hands the found or built entry to
                // W.a_2.x. When nothing is found the branch yields null and calls nothing.
                var offer :c6.b_2<*>?  = null
                val c=argument as kotlin.reflect.KClass<*>
                t6.f_2.P(c)?.let { entry ->
                    offer = entry

                } ?: run {
                    if (c.java.isInterface) {
                        offer = c6.e_2(c)
                    }
                }
                offer?. let {
                    W.a_2.x(it)
                }
            }

        21-> {
            // Publishes the user info to TaskStateHolder.info, as opcode 27 does.
            val result = argument as UserInfoBean
            TaskStateHolder.info.setValue(
                result
            )
            Unit
        }
        22 -> {
            val ads=  argument as Int
            Unit
        }

        23-> {
            (argument as UnLockProgress).let {
                TaskStateHolder.unlockProgress.setValue(it)

                // Posts the progress only while it is incomplete and non-negative: 3 of 5 is
                // posted, while 5 of 5, 6 of 5 or -1 instead writes false to the UNLOCK_PROGRESS
                // key in MMKV. The state holder is updated in every case.
                if (  it.download_completed< it.download_condition && it.download_completed>=0){
                    EventBus.getDefault().post(it)
                }else{
                    MMKV.defaultMMKV().putBoolean("UNLOCK_PROGRESS",false)
                }
            }
            Unit
        }

        24 -> {
              (argument as Int).let {
                  // The Int's value is not read. Any Int triggers a fresh ShowFirstTaskTips event.
                  EventBus.getDefault().post(ShowFirstTaskTips())
              }
        }
        25->{
            (argument as UnLockProgress).let {
                TaskStateHolder.unlockProgress.setValue(it)
                // Unlike opcode 23, posts the progress without checking its counts and never
                // writes to MMKV.
                EventBus.getDefault().post(it)
            }

        }

        26 ->
        {
            // Only the count is stored, not the UnMsgNumber object.
            TaskStateHolder.msgNumber.setValue( (argument as UnMsgNumber).count)

        }

        28 ->
        {
       argument as LoginConfig
            Unit
        }
        else  ->
        {
          // The cast does not check element types, so a list of the wrong elements fails only
          // later, when an element is read.
          TaskStateHolder.feedbackTagInfo = argument as List<GetResponseBodyX>
            Unit
        }

    }
}
