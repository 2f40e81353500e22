/*
 * Bundles a receiver and an argument with an opcode so that a one-argument callback can later run
 * one of several fixed actions on them, together with the value it is called with. invoke casts
 * each captured value to the type its branch expects, so the opcode and the constructor arguments
 * must match or a ClassCastException follows. Opcodes 0 to 3 forward to static helpers, 4 cancels
 * a posted Runnable, 5 to 7 handle a loaded offer, an exit confirmation and a cashout ad result,
 * and any other opcode handles an invite rules response.
 */
package app.dispatch2

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ca
import com.inmobi.media.Nf
import com.inmobi.media.Pc
import com.inmobi.media.pi
import com.inmobi.media.xk
import com.zenlerix.mone.task.act.seventeen.OfferTaskViewModel
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.dialog.LoadingDialogHelper
import com.zenlerix.mone.task.fragment.CashoutFragment
import com.zenlerix.mone.task.fragment.InviteFragment
import com.zenlerix.mone.task.tools.EventTracker

// One-argument function over two captured values, chosen by opcode.
class AdActionFunction(val opcode: Int, val receiver: Any?, val argument: Any?)  : (Any?) -> Any?
{
    /**
     * The result is the helper's return value for opcodes 0 to 3 and the invite branch, and Unit
     * for opcodes 4 to 7.
     */
    override operator fun invoke(value: Any?): Any? = when (opcode) {

        0 -> {
            val flags = receiver as Ca
            val flags2 = argument as Nf
            Ca.a(flags, flags2, value as pi)
        }

        // Opcodes 1 to 3 all call Pc.a and depend on the cast of the argument to select the
        // matching overload at compile time.
        1 -> {
            val flags = receiver as Pc
            val flags2 = argument as AdMetaInfo
            Pc.a(flags, flags2, value as InMobiNative)
        }

        2 -> {
            val flags = receiver as Pc
            val flags2 = argument as InMobiAdRequestStatus
            Pc.a(flags, flags2, value as InMobiNative)
        }
        3 -> {
            val flags = receiver as Pc
            val flags2 = argument as xk
            Pc.a(flags, flags2, value as InMobiNative)
        }
        4 -> {
            // Calls removeCallbacks on the handler's d field with the captured Runnable; the value
            // passed to invoke is ignored.
            val handler = receiver as S5.d_2
            val task = argument as Runnable
            handler.d.removeCallbacks(task)

        }


        // The captured argument becomes the String passed to onOfferLoaded along with the loaded
        // OfferEntity.
        5 -> {
            (receiver as OfferTaskViewModel).onOfferLoaded(
                argument as String,
                value as OfferEntity
            )
            Unit
        }

        6->{
            (receiver as ExitCheckConfig).let {
                // onConfirm may be null, and the activity is finished either way. The value is
                // cast unchecked to List<String>.
                it.onConfirm?.invoke(value as List<String>)
                (argument as BaseActivity).finish()
            }
        }

        7->{
            // The click is tracked and logged for every value, but only -1 and 4 dismiss the
            // loading dialog and start the captured intent. Any other value leaves the dialog
            // showing.
            val pos=  value as Int
            val intent = argument as Intent
            (receiver as CashoutFragment).let { f ->
                f.let{
                    EventTracker.trackEvent("ad_click_video_4")
                    Log.e("xxxxx","showRewardAd  flag="+pos)
                    if (pos==-1){
                        LoadingDialogHelper.dismiss()

                        f.startActivity(intent)
                    }else if (pos==4){
                        LoadingDialogHelper.dismiss()
                        f.startActivity(intent)
                    }
                }
            }

        }
        else -> InviteFragment.onInviteRulesForDialog(receiver as InviteFragment, argument as FragmentActivity, value as BaseResponse<*>)

    }
}
