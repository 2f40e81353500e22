package com.zenlerix.mone.task.bean

/**
 * A plain class, so equality is by reference; every field starts empty.
 */
class SubmitFeedback {
    var task_no:String="" //任务编号
    var text:String="" // 反馈文字
    var type:String="" //任务反馈类型
    var tg_number:String="" //TG账号
    var img:String="" //图片（url）
}
