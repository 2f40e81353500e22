/*
 * Dispatches results to OfferViewModel by mode: 0 applies video-ad config, 1 applies filter data,
 * and 2 applies the new-user reward. Any other mode dismisses the loading dialog and calls
 * requestNewUserReward, whose reply returns through this class in mode 2.
 */
package com.zenlerix.mone.task.fragment

import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.NewUserReward
import com.zenlerix.mone.task.dialog.LoadingDialog

class  NewUserRewardCallback (
    val mode: Int,
    val viewModel: OfferViewModel,
) : (Any?) -> Unit    {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> viewModel.applyVideoAds(result as BaseResponse<*>)
            1 -> viewModel.applyFilterData(result as BaseResponse<*>)
            2 -> viewModel.applyNewUserReward(result as NewUserReward)
            else -> {
                LoadingDialog.dismiss()
                viewModel.requestNewUserReward()
            }
        }
    }
}
