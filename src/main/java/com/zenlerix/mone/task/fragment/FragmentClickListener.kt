/*
 * Routes a click on the invite screen to one action of InviteFragment, chosen by the fixed clickId
 * given when the listener is built, so one class serves many views. Most cases call a fragment
 * method directly. The bind-code case opens BindInviteCodeDialog with a FragmentResultCallback on
 * case 3, which sends the typed code to the server; case 4 of that callback then stores the bind
 * state and refreshes the view. The bind state and the group link are read from TaskStateHolder at
 * click time.
 */
package com.zenlerix.mone.task.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.bean.BindInviteCodeDialogConfig
import com.zenlerix.mone.task.dialog.BindInviteCodeDialog
import com.zenlerix.mone.task.invite.InviteEarnAct
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.res.StringIds
import com.zenlerix.mone.task.tools.OfferHelper

/**
 * Click listener for [InviteFragment]; [clickId] selects the action.
 */
internal class FragmentClickListener(
    private val fragment: InviteFragment,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any clickId above 12 or below 0 reaches the else branch and refreshes the total earnings
        // views.
        when (clickId) {
            0 -> fragment.showInviteRules()
            1 -> {
                val f = fragment
                // A click that arrives after the fragment is detached does nothing here, since
                // getString and requireActivity need an attached fragment.
                if (f.isAdded) {
                    val bindProxy = TaskStateHolder.getInfo().getMsgNumber()?.is_bind_proxy
                    // Only a stored value of exactly 1 blocks another bind; a null message info or
                    // any other value falls through to the dialog.
                    if (bindProxy == 1) {
                        ToastUtil.show(f.getString(StringIds.bind_invite_code_warning))
                    } else {
                        // Case 3 of this callback expects the code the user typed as a String and
                        // starts the bind request.
                        val lambda = FragmentResultCallback(f, 3)
                        val dialogConfig = BindInviteCodeDialogConfig()
                        val positionParams = com.lxj.xpopup.core.PopupInfo()
                        positionParams.hasShadowBg = true
                        positionParams.targetView = null
                        positionParams.popupStyle = 0
                        positionParams.isHasStatusBar = true
                        // The dialog appears without animation over a shadowed background.
                        positionParams.isAnimationEnabled = false
                        // Back closes the dialog, but a touch outside it does not.
                        positionParams.isDismissOnBackPressed = true
                        positionParams.isDismissOnTouchOutside = false
                        val dialog = BindInviteCodeDialog(f.requireActivity(), dialogConfig, lambda)
                        dialog.popupInfo = positionParams
                        dialog.show()
                    }
                }
            }
            2 -> fragment.copyInviteCode()
            3 -> fragment.shareInviteLink()
            4 -> fragment.shareTelegramGroup()
            5 -> fragment.onInviteLinkClick()
            6 -> {
                EventTracker.trackEvent("refer_click_earnings")
                // The activity serves as the Context for the explicit InviteEarnAct intent.
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, InviteEarnAct::class.java))
            }
            7 -> fragment.toggleRankExpanded()
            8 -> fragment.showWeekRanking()
            9 -> fragment.showTotalRanking()
            10 -> fragment.showReferDialog()
            11 -> fragment.updateWeekEarnViews()
            12 -> {
                EventTracker.trackEvent("refer_click_kefu")
                val f = fragment
                // The second event is recorded one second after the click.
                f.lifecycleScope.launch {
                    delay(1000L)
                    EventTracker.trackEvent("refer_click_TG")
                }
                // The group link is read at click time and can be null when no message info is
                // held.
                OfferHelper.openLink(
                    f.requireActivity(),
                    TaskStateHolder.getInfo().getMsgNumber()?.cash_group_url
                )
            }
            else -> fragment.updateTotalEarnViews()
        }
    }
}
