/*
 * A single function object whose callbackId decides what to do with an untyped value. Most ids
 * cast the value and forward it to a SendFeedbackActivity companion handler, while id 1 inspects
 * an upload response. Each construction site fixes the id, so the value that site supplies must
 * match the cast, or a ClassCastException is thrown.
 */
package com.zenlerix.mone.task.act.sendfeedback

import android.os.Handler
import android.os.Looper
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.SendFeedbackTag
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.tools.log

class SendFeedbackCallback(
    private val activity: SendFeedbackActivity,
    private val callbackId: Int
) : (Any?) -> Unit {


    override fun invoke(data: Any?) {
        with(SendFeedbackActivity) {
            when (callbackId) {
                0 -> activity.updateUnreadCount(data as Int)/*更新消息气泡*/
                1 -> {
                    val response = data as BaseResponse<Upload?>
                    // A 200 code with data posts mode 1 after a 1000 ms delay. A 200 code with
                    // null data posts mode 0, and any other code posts mode 2, all on the main
                    // looper.
                    if (response.code == 200) {
                        if (response.data == null) {
                            Handler(Looper.getMainLooper()).post(SendFeedbackRunnable(activity, response, 0))
                            "传图失败了".log()
                        } else {
                            "传图成功 $response".log()
                            Handler(Looper.getMainLooper()).postDelayed(SendFeedbackRunnable(activity, response, 1), 1000)
                        }

                    } else {
                        Handler(Looper.getMainLooper()).post(SendFeedbackRunnable(activity, response, 2))
                    }
                }
                2 -> activity.showFeedbackTags(data as List<SendFeedbackTag>?)/*展示反馈标签列表*/
                3 -> activity.showSubmitError(data as String)/*展示提交错误信息*/
                4 -> activity.showSubmitResult(data as String)/*展示提交结果*/
                else -> activity.selectTag(data as SendFeedbackTag)/*标签item点击事件*/
            }
        }

    }
}
