package com.zenlerix.mone.task.bean

/**
 * 积分奖励
 */
class OfferRewardCoin(val reward:Int)
