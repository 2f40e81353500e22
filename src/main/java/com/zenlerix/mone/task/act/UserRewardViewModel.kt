package com.zenlerix.mone.task.act

import ads.AdManager
import androidx.lifecycle.MutableLiveData
import app.dispatch2.ResponseCallback
import com.tencent.mmkv.MMKV
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiQueryRequest
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.ShowFiveRating
import com.zenlerix.mone.task.bean.UserInfoBean
import org.greenrobot.eventbus.EventBus

/**
 * Main screen state; both setters are private, so values change only through the methods here.
 */
class UserRewardViewModel : FaqViewModel() {
    var rankingRewardInfo = MutableLiveData<Any?>()
        private set
    var showFirstTips = MutableLiveData<Any?>()
        private set

    fun postRankingReward(it: BaseResponse<*>) {
        // Non-200 responses keep the previous ranking value.
        if (it.code == 200) {
            rankingRewardInfo.setValue(it.data)
        }
    }

    fun onUserInfoLoaded(it: UserInfoBean) {
        // The shared holder is filled first, so observers of showFirstTips already find the info
        // there.
        TaskStateHolder.getInfo().setValue(it)
        showFirstTips.setValue(it)
    }

    /** MainActivity's names for the ranking reward and the first-tips user info. */
    val galleryViewList get() = rankingRewardInfo
    val infoLiveData get() = showFirstTips

    /** Rewarded ads load when a scene asks [AdManager] for one; this only sets the manager up. */
    fun loadAds() {
        AdManager.getInstance()
    }

    /** Shows the five-star rating dialog again when the user left it for later (RatingClickListener2). */
    fun showDialog() {
        // Posts only when the flag is stored true; never stored counts as false.
        if (MMKV.defaultMMKV().getBoolean("five_rating_show_dialog", false)) EventBus.getDefault().post(ShowFiveRating())
    }

    /** Claims the new user's coins (daily_send_new_user_coins) at the end of the newbie guide. */
    fun requestRedPoint2() {
        // ViewModelCallback action 2 receives the result.
        ApiClient.performRequest(ApiQueryRequest(16), true, ResponseCallback(ViewModelCallback(this, 2), 22))
    }
}
