/*
 * Fetches FAQ content through ApiClient and exposes it as nullable string LiveData for screens to
 * observe.
 */
package com.zenlerix.mone.task.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.PageApiLambda

open class FaqViewModel : ViewModel() {
    val faq: MutableLiveData<String?> = MutableLiveData()

    fun fetchFaqs(userId:Int) {
        ApiClient.performRequest(
                PageApiLambda(userId,11), true, ApiResponseHandler(
                callbacks.StatusCallback(this, 27), 17
        ))
    }

    companion object {
        @JvmStatic
        fun setFaq(i: FaqViewModel, str: String) {
            // setValue must be called on the main thread, and calling it from a background thread
            // throws.
            i.faq.setValue(str)
        }
    }
}
