package com.zenlerix.mone.task.bean

/** 任务完成 */
class OfferCompleted
