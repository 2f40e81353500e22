package com.zenlerix.mone.task.fragment

/**
 * Newbie-guide target on the offer tab: the first offer row, which the guide highlights once the
 * list has scrolled it into view.
 */
object OfferGuideAction {
    /** The instance under its JVM name, as the guide callers spell it. */
    val INSTANCE: OfferGuideAction
        get() = this
}
