package com.zenlerix.mone.task.bean

/**
 * 未读信息
 */
class UnMsgPoint(val point: Int)
