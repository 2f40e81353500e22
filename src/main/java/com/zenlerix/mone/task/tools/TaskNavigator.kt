/*
 * Routes a tapped task to the screen for its type code, carrying the offer's number, title, icon
 * and reward as intent extras under the keys "no", "name", "icon" and "reward". A single openTask
 * call logs the click, usually records an analytics event, builds the intent and starts it at
 * once. When the caller passes a non-Activity context, the intent gets NEW_TASK and CLEAR_TOP,
 * because Android requires NEW_TASK for starts outside an Activity. Type codes with no branch
 * produce only the log line.
 */
package com.zenlerix.mone.task.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlerix.mone.task.act.QuestionnaireActivity
import com.zenlerix.mone.task.act.TaskCPLGameActivity
import com.zenlerix.mone.task.act.fiveStar.TaskDetailsTwoActivity
import com.zenlerix.mone.task.act.fiveStar.TaskFiveStarReviewActivity
import com.zenlerix.mone.task.act.new_recharge.OfferNewRechargeActivity
import com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity
import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity

object TaskNavigator {

    /**
     * Platform matters only for type 18; an unmatched type starts nothing and reports nothing, so
     * callers cannot tell whether a screen opened.
     */
    @JvmStatic
    fun openTask(
        context: Context,
        type: Int,
        no: String,
        platform: String?,
        title: String,
        icon: String,
        reward: Int
    ) {
        // Logged before the branch, so even unknown types leave a trace.
        Logger2.log("click task type = $type")
        when (type) {
            2 -> {
                // Zero means no flags: an Activity context launches into its own task, while from
                // an Application or Service context startActivity would throw without NEW_TASK.
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle().apply {
                    putString("no", no)
                    putString("name", title)
                    putString("icon", icon)
                    putInt("reward", reward)
                    // Types 2, 3, 10, 17 and non-h5 18 send fire as 0; types 21, 22, 25, 26 and 27
                    // omit it.
                    putInt("fire", 0)
                }
                val it = Intent(context, TaskDetailsTwoActivity::class.java).apply {
                    putExtras(bundle)
                    // setFlags replaces rather than adds, which makes no difference on a fresh
                    // intent.
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            3 -> {
                // Each type sends its own event name; types 2 and 22 send none.
                EventTracker.trackEvent("Offer_click_5star")
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle().apply {
                    putString("no", no)
                    putString("name", title)
                    putString("icon", icon)
                    putInt("reward", reward)
                    putInt("fire", 0)
                }
                // Type 3 differs from type 2 only in the event sent and the target screen; the
                // bundle is identical.
                val it = Intent(context, TaskFiveStarReviewActivity::class.java).apply {
                    putExtras(bundle)
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            21 -> {
                EventTracker.trackEvent("Offer_click_surveys")
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Putting extras straight on the intent yields the same keys and value types as
                // the Bundle branches, so reward is still read as an Int.
                val it = Intent(context, QuestionnaireActivity::class.java).apply {
                    putExtra("no", no)
                    putExtra("name", title)
                    putExtra("icon", icon)
                    putExtra("reward", reward)
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            10 -> {
                EventTracker.trackEvent("Offer_click_API")
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle().apply {
                    putString("no", no)
                    putString("name", title)
                    putString("icon", icon)
                    putInt("reward", reward)
                    putInt("fire", 0)
                }
                val it = Intent(context, TaskApiActivity::class.java).apply {
                    putExtras(bundle)
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            17 -> {
                EventTracker.trackEvent("Offer_click_web")
                // Type 17 passes fire through putExtra with an Int literal, which matches putInt
                // in the Bundle branches.
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val it = Intent(context, TaskSeventeenActivity::class.java).apply {
                    putExtra("no", no)
                    putExtra("name", title)
                    putExtra("icon", icon)
                    putExtra("reward", reward)
                    putExtra("fire", 0)
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            18 -> { 
                EventTracker.trackEvent("Offer_click_CPLgame")
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Only the exact string h5 picks the game screen; a null or any other platform
                // opens TaskCPLActivity.
                if (platform == "h5") {
                    val it = Intent(context, TaskCPLGameActivity::class.java).apply {
                        // The offer number reaches TaskCPLGameActivity through its static setter,
                        // not the intent, and is set inside apply so it is in place before
                        // startActivity; title, icon and reward are not passed.
                        TaskCPLGameActivity.setOfferNo(no)
                        if (flag != 0) setFlags(flag)
                    }
                    context.startActivity(it)
                } else {
                    // Non-h5 CPL tasks get the full Bundle, including fire, like types 2, 3 and
                    // 10.
                    val it = Intent(context, TaskCPLActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putString("no", no)
                            putString("name", title)
                            putString("icon", icon)
                            putInt("reward", reward)
                            putInt("fire", 0)
                        }
                        putExtras(bundle)
                        if (flag != 0) setFlags(flag)
                    }
                    context.startActivity(it)
                }
            }
            22 -> {
                val flag = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val it = Intent(context, TaskMultiEventActivity::class.java).apply {
                    putExtra("no", no)
                    putExtra("name", title)
                    putExtra("icon", icon)
                    putExtra("reward", reward)
                    if (flag != 0) setFlags(flag)
                }
                context.startActivity(it)
            }
            25 -> {
                EventTracker.trackEvent("offer_click_7")
                val it = Intent(context, OfferRechargeActivity::class.java).apply {
                    // Same rule as the flag variable elsewhere, written inline: only non-Activity
                    // contexts get NEW_TASK and CLEAR_TOP.
                    if (context !is Activity) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val bundle = Bundle().apply {
                        putString("no", no)
                        putString("name", title)
                        putString("icon", icon)
                        putInt("reward", reward)
                    }
                    putExtras(bundle)
                }
                context.startActivity(it)
            }
            26 -> {
                EventTracker.trackEvent("offer_click_8")
                val it = Intent(context, OfferNewRechargeActivity::class.java).apply {
                    if (context !is Activity) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val bundle = Bundle().apply {
                        putString("no", no)
                        putString("name", title)
                        putString("icon", icon)
                        putInt("reward", reward)
                    }
                    putExtras(bundle)
                }
                context.startActivity(it)
            }
            27 -> {
                // Types 25, 26 and 27 differ only in target screen and event name; all three build
                // the same four-extra bundle.
                EventTracker.trackEvent("offer_click_10")
                val it = Intent(context, OfferStepRechargeActivity::class.java).apply {
                    if (context !is Activity) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val bundle = Bundle().apply {
                        putString("no", no)
                        putString("name", title)
                        putString("icon", icon)
                        putInt("reward", reward)
                    }
                    putExtras(bundle)
                }
                context.startActivity(it)
            }
        }
    }
}
