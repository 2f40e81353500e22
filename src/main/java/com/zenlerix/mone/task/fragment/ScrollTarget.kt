package com.zenlerix.mone.task.fragment

/** Marks an [OfferFragment.runAfterScroll] call that waits for the first offer row (the guide's target). */
object ScrollTarget

/** OfferFragment's name for [ScrollTarget]. */
typealias OfferTag = ScrollTarget
