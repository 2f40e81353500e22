package com.zenlerix.mone.task.act

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.UserInfoBean

class UserRewardViewModel : FaqViewModel() {
    var rankingRewardInfo = MutableLiveData<Any?>()
        private set
    var showFirstTips = MutableLiveData<Any?>()
        private set

    fun postRankingReward(it: BaseResponse<*>) {
        if (it.getCode() == 200) {
            rankingRewardInfo.setValue(it.getData())
        }
    }

    fun onUserInfoLoaded(it: UserInfoBean) {
        TaskStateHolder.getInfo().setValue(it)
        showFirstTips.setValue(it)
    }
}
