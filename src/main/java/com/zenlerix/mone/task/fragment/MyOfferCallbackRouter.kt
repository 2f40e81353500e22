/*
 * Routes one callback argument to the OfferFragment method picked by routeIndex, casting it to
 * that method's parameter type; every route returns Unit.
 */
package com.zenlerix.mone.task.fragment

import com.zenlerix.mone.task.bean.FilterData
import com.zenlerix.mone.task.bean.NewUserReward
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding

class MyOfferCallbackRouter(private val owner: OfferFragment, private val routeIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (routeIndex) {
            // Only index 0 accepts null; the other routes throw on a null or wrongly typed
            // argument.
            0 -> owner.showOfferList(p1 as MutableList<*>?)
            1 -> owner.onUnlockProgress(p1 as UnLockProgress)
            2 -> owner.applyFilterData(p1 as FilterData)
            3 -> owner.showRecommendText(p1 as String)
            4 -> owner.updateUserInfo(p1 as UserInfoBean)
            5 -> owner.showNewUserReward(p1 as NewUserReward)
            6 -> owner.showBoxCountdown(p1 as VideoAdsConfig)
            else -> owner.bindHeader(p1 as ItemOfferListHeaderBinding)
        }

        return Unit
    }
}
