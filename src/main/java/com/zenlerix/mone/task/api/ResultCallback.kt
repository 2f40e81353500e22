package com.zenlerix.mone.task.api

import com.unity3d.mediation.LevelPlay
import com.zenlerix.mone.task.bean.DismissLoading
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.ViewFinder
import org.greenrobot.eventbus.EventBus

/**
 * Result handler for the [ApiClient] helpers: [kind] selects what [callback] gets from an API result
 * (success flag, response), the way [ResponseCallback] does for the same kinds.
 * As a one-argument function (kind 21) it is the no-op data callback of the notification click report.
 */
class ResultCallback(
    private val callback: ((Nothing) -> Any?)?,
    private val kind: Int
) : (Boolean, BaseResponse<Any>) -> Unit, (Any?) -> Unit {

    /** The step-reward handler of [ApiClient.fetchPageByIndex] (kind 15). */
    constructor(index: Int, callback: (Nothing) -> Any?) : this(callback, 15)

    constructor(kind: Int) : this(null, kind)

    private fun deliver(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (callback as ((Any?) -> Any?)?)?.invoke(value)
    }

    override fun invoke(ok: Boolean, response: BaseResponse<Any>) {
        val data = response.data
        when (kind) {
            // the response itself; on failure the loading dialog goes and the message is shown
            16 -> {
                if (response.code != 200) {
                    EventBus.getDefault().post(DismissLoading())
                    ToastUtil.showToast(response.msg)
                }
                deliver(response)
            }
            // the response itself
            7, 9 -> deliver(response)
            // the data, or null (with the message) on failure
            2 -> if (ok) deliver(data) else {
                ToastUtil.showToast(response.msg)
                deliver(null)
            }
            // the started task; a refused start refreshes the lists instead
            3 -> if (data != null) {
                if (response.code != 200) {
                    ToastUtil.showToast(response.msg)
                    EventBus.getDefault().post(RefreshAllTask())
                } else {
                    deliver(data)
                }
            }
            // the submitted task, only when accepted
            1 -> {
                ViewFinder.log("submitOffer--$data  ${response.code}  ${response.msg}")
                if (data != null && response.code == 200) deliver(data)
            }
            // the offer details, or the message
            4 -> if (ok) {
                if (data != null) deliver(data)
            } else {
                ToastUtil.showToast(response.msg)
            }
            // the user info; its uid is also the ad SDK's user id
            14 -> {
                if (response.code != 200) ToastUtil.showToast(response.msg)
                if (data is UserInfoBean) {
                    LevelPlay.setDynamicUserId(data.uid.toString())
                    deliver(data)
                }
            }
            // the unlock progress, or the message
            19 -> if (ok) {
                if (data != null) deliver(data)
            } else {
                ToastUtil.showToast(response.msg)
            }
            // the data when there is some (8 removal flag, 10 task callback, 15 step reward, 17 login config)
            else -> if (data != null) deliver(data)
        }
    }

    override fun invoke(value: Any?) {
        // kind 21: nothing to do with the reported notification's data
    }
}
