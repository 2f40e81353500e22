package com.zenlerix.mone.task.act.sendfeedback

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.FaqViewModel

class SendFeedbackViewModel : FaqViewModel() {

    val tagList = MutableLiveData<List<String>>()
    val submitResult = MutableLiveData<String>()
    val submitError = MutableLiveData<String>()

    fun onTagsLoaded(tags: List<String>) {
        tagList.value = tags
    }


    fun onSubmitResponse(response: BaseResponse<*>) {
        if (response.code == 200) {
            submitResult.value = response.msg
        } else {
            submitError.value = response.msg
        }
    }

}
