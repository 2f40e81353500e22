package com.zenlerix.mone.task.bean

/** 第一次完成任务提示
 *
 */
class ShowFirstTaskTips
