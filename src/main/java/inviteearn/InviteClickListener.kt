package inviteearn

import android.view.View
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.NewInviteRule
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.toInviteRulesDialogData
import com.zenlerix.mone.task.dialog.InviteRulesDialog
import com.zenlerix.mone.task.invite.InviteEarnAct
import com.zenlerix.mone.task.tools.EventTracker

/** Click on the invite-earnings page, chosen by [kind]. */
class InviteClickListener(
    @JvmField val activity: InviteEarnAct,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Back
            0 -> activity.finish()

            // "?" next to the earnings: load the invitation rules and show them
            1 -> {
                EventTracker.trackEvent("refer_click_wenhao")
                ApiClient.fetchConfig { response ->
                    val rules = (response as BaseResponse<*>).data as NewInviteRule?
                    if (rules != null && !activity.isFinishing && !activity.isDestroyed) {
                        val info = TaskStateHolder.getInfo().value as UserInfoBean?
                        InviteRulesDialog.show(activity, rules.toInviteRulesDialogData(info?.money_fuhao_res))
                    }
                }
            }
        }
    }
}
