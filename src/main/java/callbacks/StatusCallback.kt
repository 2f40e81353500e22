package callbacks

import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.act.history.FeedbackHistoryDetailsActivity
import com.zenlerix.mone.task.act.login.LoginAct
import com.zenlerix.mone.task.act.login.LoginViewModel
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.bind_phone.FillPhoneAct
import historyui.FeedbackHistoryViewModel

/**
 * One-argument callback whose body is chosen by [kind]; [owner] is the screen or view model it reports to.
 */
class StatusCallback(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // Feedback details loaded
            19 -> FeedbackHistoryDetailsActivity.showDetails(owner as FeedbackHistoryDetailsActivity, value as BaseResponse<Any>)

            // Feedback history loaded: an empty list when the server sent none
            20 -> {
                val response = value as BaseResponse<Any>
                val list = (response.data as List<FeedbackHistory>?)?.toMutableList() ?: mutableListOf()
                (owner as FeedbackHistoryViewModel).history.value = list
            }

            // Google login answered by the backend
            24 -> (owner as LoginViewModel).handleLoginResponse(value as BaseResponse<Any>)

            // Error dialog for a login on another device closed: log out to the login screen
            26 -> {
                val activity = owner as BaseActivity
                if (activity !is LoginAct) {
                    MMKV.defaultMMKV().clearAll()
                    LoginAct.start(activity)
                    activity.finish()
                }
            }

            // Task FAQ text loaded
            27 -> FaqViewModel.setFaq(owner as FaqViewModel, value as String)

            // Phone number accepted and code sent: go on to the code screen
            29 -> (owner as FillPhoneAct).navigateToFillCode(value as String)
        }
    }
}
