package com.zenlerix.mone.task.act

import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.CommonApi
import com.zenlerix.mone.task.api.CommonParams
import com.zenlerix.mone.task.bean.LoginBean
import com.zenlerix.mone.task.bean.RankingReward
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UserInfoBean
import device.KeyEncoder
import org.greenrobot.eventbus.EventBus

/**
 * One-argument function whose body is chosen by [kind]: request builders (argument = [CommonApi]),
 * request-parameter fillers (argument = the parameter map), and result handlers.
 * Kind 0 carries the activity and the reward it claims in [first] and [second].
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any? = null,
    @JvmField val second: Any? = null
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // "Receive" on the weekly ranking reward dialog: claim the reward
            0 -> MainActivity.claimRankingReward(first as MainActivity, second as RankingReward, argument as String)

            // Unlock progress fetched again after a reward (questionnaire, recharge task)
            1, 14 -> applyUnlockProgress(argument as UnLockProgress)

            // Guest login succeeded: keep the token, then load the user info
            5 -> {
                val login = argument as LoginBean
                TaskApp.instance?.setToken(login.token)
                ApiClient.fetchSettings(ActionDispatcher(7))
            }

            // User info loaded after login or after a reward
            7, 8 -> TaskStateHolder.getInfo().updateUserInfo(argument as UserInfoBean)

            // Reward dialogs closed: nothing more to do
            9, 10, 15 -> Unit

            // Requests
            16 -> return (argument as CommonApi).getFilterData(emptyBody())
            17 -> return (argument as CommonApi).checkUpdate(emptyBody())
            25 -> return (argument as CommonApi).getNewUserTaskRewardStatus(emptyBody())

            // Request parameters: the common ones (channel, version, device) are enough
            18, 19, 21, 22, 23, 28, 29 -> argument as HashMap<String, Any?>

            // Withdraw history: same endpoint and paging as the redeem history
            20 -> {
                val params = argument as HashMap<String, Any?>
                params["page"] = 1
                params["limit"] = 100
            }

            // Second and third heartbeat checks (the first one is ApiQueryRequest(12))
            26 -> (argument as HashMap<String, Any?>)["key"] = heartKey("heart3")
            27 -> (argument as HashMap<String, Any?>)["key"] = heartKey("heart2")
        }
        return Unit
    }

    private fun emptyBody() = CommonParams.buildRequestBody(ActionDispatcher(18))

    private fun heartKey(name: String): String =
        KeyEncoder.encode("&" + TaskApp.androidID + "&" + System.currentTimeMillis() + "&" + name + "&ez-money")

    private fun applyUnlockProgress(progress: UnLockProgress) {
        TaskStateHolder.unlockProgress.value = progress
        if (progress.download_completed < progress.download_condition && progress.download_completed >= 0) {
            EventBus.getDefault().post(progress)
        } else {
            MMKV.defaultMMKV().putBoolean("UNLOCK_PROGRESS", false)
        }
    }
}
