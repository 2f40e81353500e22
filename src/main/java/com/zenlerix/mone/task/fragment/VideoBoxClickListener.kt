package com.zenlerix.mone.task.fragment

import android.view.View
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.dialog.LoadingDialog
import kotlin.jvm.internal.Ref

/**
 * App click listener whose body is chosen by [kind]. Kind 4 is the offer tab's
 * video box while its countdown runs: once the countdown has ended ([timeUp]) a tap opens the box
 * (loading overlay, then the box's video reward dialog); before that a tap does nothing.
 */
class VideoBoxClickListener(
    private val timeUp: Ref.BooleanRef,
    private val fragment: OfferFragment,
    private val config: VideoAdsConfig,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            4 -> if (timeUp.element) {
                LoadingDialog.show(fragment.requireActivity())
                fragment.showVideoAd(config)
            }
        }
    }
}
