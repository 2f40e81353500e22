package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.RefreshUserInfo
import org.greenrobot.eventbus.EventBus

/**
 * MainActivity's request results for its [UserRewardViewModel]: kind 0 the last week's ranking
 * reward (whole response), kind 1 the claimed ranking reward (whole response), kind 2 the new
 * user's coins sent (daily_send_new_user_coins), after which the user info is loaded again.
 */
class ViewModelCallback(private val viewModel: UserRewardViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.postRankingReward(result as BaseResponse<*>)
            1 -> if ((result as BaseResponse<*>).code == 200) EventBus.getDefault().post(RefreshUserInfo())
            else -> ApiClient.refreshUserInfo { viewModel.onUserInfoLoaded(it) }
        }
    }
}
