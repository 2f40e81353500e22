package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.tools.ViewFinder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Arrays
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    fun fetchOfferDetails(
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  TaskParamCallback(no, 6)
        performRequest(typeCallback, true, ResultCallback(callback, 16))

    }

    fun fetchDetailsByNo(
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  ApiCallLambda(no,  15)
        performRequest(typeCallback, true, ResultCallback(callback, 8))

    }
    fun fetchSettings(
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  NoParamApiCall(27)
        performRequest(typeCallback, true, ResultCallback(callback, 14))

    }
    fun fetchMainInfo(
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  CommonApiRouter(4)
        performRequest(typeCallback, true, ResultCallback(callback, 17))

    }
    fun fetchConfig(
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  NoParamApiCall(24)
        performRequest(typeCallback, true, ResultCallback(callback, 9))

    }
    fun fetchByNo(
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  TaskParamCallback(no, 1)
        performRequest(typeCallback, true, ResultCallback(callback, 10))

    }


    fun fetchDefault(
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  CommonApiRouter( 17)
        performRequest(typeCallback, true, ResultCallback(callback, 19))

    }

    fun uploadTaskImage(
        no: String,
        img: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  TaskActionRequest(0, no, img)
        performRequest(typeCallback, true, ResultCallback(callback, 1))

    }
    fun fetchTaskStatus(
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  ApiCallLambda(no, 10)
        performRequest(typeCallback, true, ResultCallback(callback, 3))
    }


    fun checkPhoneNumber(
        countryCode: String,
        phoneNumber: String,
        callback: (Any?) -> Unit
    ) {
        val no = countryCode + phoneNumber
        val typeCallback =
            VerificationCodeRequest(
                no,
                countryCode,
                phoneNumber,
                0
            )


        performRequest(typeCallback, true, ResultCallback(callback, 2))
    }
    fun queryOfferStatus(
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback =  ApiCallLambda(no, 9)
        performRequest(typeCallback, true, ResultCallback(callback, 4))
    }
    fun fetchPageByIndex(
        index: Int,
        no: String,
        callback: (Any?) -> Unit
    ) {
        val typeCallback = OfferStepRequest(no, index,1)
        performRequest(typeCallback, true, ResultCallback(index, callback))
    }
    fun submitTaskAction(
        no: String,
        action: String,
        status: Int,
        imgs: String,
        callback: (Any?) -> Unit
    ) {
        val t =  RechargeInfoRequest(status, 0, no, action, imgs )
        performRequest(t, true, ResultCallback(callback, 7))
    }

    fun performRequest(
        callback:(CommonApi)->Observable<*>,
        isDebug: Boolean,
        action2: (Boolean, BaseResponse<Any>) -> Unit
    ){
        ViewFinder.logDebug("token = ${if (TaskApp.getToken().toString().isEmpty()) "" else "***"}")
        OkHttpClient()
        if (ApiManager.instance == null) {
            ApiManager.instance = ApiManager()
        }
        val builder = Retrofit.Builder().baseUrl(System.getProperty("mone.api.url", "https://api.example"))
        val clientBuilder = OkHttpClient.Builder()
        if (isDebug && TaskApp.isDebugLog()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            clientBuilder.addInterceptor(interceptor)
        }
        val unit = TimeUnit.MINUTES
        clientBuilder.connectTimeout(5L, unit).writeTimeout(5L, unit).readTimeout(5L, unit)
            .retryOnConnectionFailure(true)
            .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .addInterceptor(TokenInterceptor())
        val api = builder
            .client(clientBuilder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                BufferedConverterFactory(
                    GsonLoginConverterFactory(
                        GsonConverterFactory.create()
                    )
                )
            )
            .build().create(CommonApi::class.java)

         callback(api)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver(  action2))

}
}
