package com.zenlerix.mone.task.dialog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zenlerix.mone.task.invite.InviteEarnAct
import com.zenlerix.mone.task.tools.EventTracker

/**
 * The referral earnings view opened from the invite page's earnings card: creating it records the
 * click and shows the earnings screen (commission, pending, referrals and the invited friends list).
 */
class InviteEarningsDialog(activity: FragmentActivity) {
    init {
        EventTracker.trackEvent("refer_click_earnings")
        activity.startActivity(Intent(activity, InviteEarnAct::class.java))
    }
}
