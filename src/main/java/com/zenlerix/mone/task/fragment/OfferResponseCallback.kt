/*
 * Handles three OfferViewModel replies. In modes 0 and 1, value is the paging epoch captured when
 * the request was sent, passed to handleOfferPageList or handleOfferPage. In mode 2, value goes
 * into an OfferRewardCoin event.
 */
package com.zenlerix.mone.task.fragment

import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.bean.OfferRewardCoin
import com.zenlerix.mone.task.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus

class OfferResponseCallback(
    val viewModel: OfferViewModel,
    val value : Int,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Swaps the argument order and fixes mode 2, so callers of this form always get the reward
     * branch.
     */
    constructor(value: Int, viewModel: OfferViewModel) : this(viewModel, value, 2)

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> viewModel.handleOfferPageList(value, result as List<Any?>)
            1 -> viewModel.handleOfferPage(value, result as BaseResponse<Any>)
            else -> {
                // 领取奖励成功后通知金币变化并刷新
                val response = result as BaseResponse<*>
                // The dialog is dismissed before the code is checked, so non-200 replies also
                // close it; only a 200 posts the event and triggers the silent follow-up request.
                LoadingDialog.dismiss()
                if (response.code == 200) {
                    EventBus.getDefault().post(OfferRewardCoin(value))
                    ApiClient.performSilentRequest(CommonApiRouter(24))
                }
            }
        }
    }
}
