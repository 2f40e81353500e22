package com.zenlerix.mone.task.fragment

/**
 * OfferFragment's name for [NewUserRewardCallback] (same arguments: mode, view model): 0 = video ads,
 * 1 = filter data, 3 = new-user reward claimed (ApiResponseHandler 27 casts it to NewUserRewardCallback).
 */
typealias OfferViewModelCallback = NewUserRewardCallback
