package com.zenlerix.mone.task.adapter

import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.widget.BindingViewHolder

/** A BRVAH 4 list over view-binding holders, with the list settings the pages call under their BRVAH 3 names. */
abstract class BindingQuickAdapter<T : Any>(list: List<T>) : BaseQuickAdapter<T, BindingViewHolder>(list) {

    /** Items fade in as they appear. */
    fun setup() {
        animationEnable = true
    }

    /** Every item that comes into view animates again, not only the first time. */
    fun reset() {
        isAnimationFirstOnly = false
    }

    /** Whether the empty view is shown while the list has no items. */
    fun setEnableLoadMore(enable: Boolean) {
        isStateViewEnable = enable
    }
}
