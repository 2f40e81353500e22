/*
 * Backs the feedback screen. loadTags and submit send requests through ApiClient, each with a
 * SendFeedbackResultHandler that holds this view model, and the results come back through
 * onTagsLoaded and onSubmitResponse, which publish them as LiveData.
 */
package com.zenlerix.mone.task.act.sendfeedback

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.api.FeedbackRequest
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.SubmitFeedback

class SendFeedbackViewModel : FaqViewModel() {

    val tagList = MutableLiveData<List<String>>()
    val submitResult = MutableLiveData<String>()
    val submitError = MutableLiveData<String>()

    fun onTagsLoaded(tags: List<String>) {
        tagList.value = tags
    }


    /**
     * Only code 200 counts as success; any other code sends the server's msg to submitError
     * instead, so one of the two fields changes per response, and setValue means this runs on the
     * main thread.
     */
    fun onSubmitResponse(response: BaseResponse<*>) {
        if (response.code == 200) {
            submitResult.value = response.msg
        } else {
            submitError.value = response.msg
        }
    }

    /** Asks the server for the feedback tags (get_feedback_tag); they arrive in [tagList]. */
    fun loadTags() {
        ApiClient.performRequest(CommonApiRouter(7), true, ApiResponseHandler(SendFeedbackResultHandler(this, 0), 23))
    }

    /** Sends [feedback]; the server's answer arrives in [submitResult] or [submitError]. */
    fun submit(feedback: SubmitFeedback) {
        ApiClient.performRequest(FeedbackRequest(feedback, 1), true, ApiResponseHandler(SendFeedbackResultHandler(this, 1), 21))
    }
}
