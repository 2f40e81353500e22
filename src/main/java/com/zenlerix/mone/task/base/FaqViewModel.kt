package com.zenlerix.mone.task.base

import androidx.lifecycle.E_2
import androidx.lifecycle.W_2

import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.PageApiLambda

open class FaqViewModel : W_2() {
    val faq: E_2<String?> = E_2()

    fun fetchFaqs(userId:Int) {
        ApiClient.performRequest(
                PageApiLambda(userId,11), true, ApiResponseHandler(
                D5.StatusCallback(this, 27), 17
        ))
    }

    companion object {
        @JvmStatic
        fun setFaq(i: FaqViewModel, str: String) {
            i.faq.j(str)
        }
    }
}
