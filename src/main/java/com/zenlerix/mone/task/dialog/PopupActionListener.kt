/*
 * Click listener for a RewardDialog: type 0 calls RewardDialog.onRewardClick, and any other type
 * tracks "ad_click_video_3" and shows the "extraCoinScene" ad with a ResultCallback of kind 0.
 */
package com.zenlerix.mone.task.dialog

import android.view.View
import ads.AdManager
import com.zenlerix.mone.task.tools.EventTracker

class PopupActionListener(owner: RewardDialog, type: Int) : View.OnClickListener {

    @JvmField
    val type :Int
    @JvmField
    val owner :  RewardDialog

    init {
        this.type  =type
        this.owner = owner
    }

    override fun onClick(view: View?) {
       when(type){
           0 -> RewardDialog.onRewardClick(owner)
           else -> {
               EventTracker.trackEvent("ad_click_video_3")
               AdManager.getInstance()!!.showAd("extraCoinScene", ResultCallback( owner, 0 ))
           }
       }
    }
}
