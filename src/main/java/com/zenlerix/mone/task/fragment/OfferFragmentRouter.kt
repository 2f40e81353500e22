package com.zenlerix.mone.task.fragment

/**
 * MainActivity's name for [MyOfferCallbackRouter] (same arguments: the offer tab, the route): route 1
 * hands the novice unlock progress to [OfferFragment.onUnlockProgress].
 */
typealias OfferFragmentRouter = MyOfferCallbackRouter
