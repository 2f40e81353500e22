/*
 * Sends every app request through one Retrofit pipeline and returns each result to a callback on
 * the Android main thread. Each fetch method pairs a selector with a ResultCallback and hands both
 * to performRequest. The selector is a (CommonApi) -> Any? that picks the endpoint, and the
 * ResultCallback serves as the (Boolean, BaseResponse<Any>) handler. performRequest builds a new
 * client and Retrofit instance per call, subscribes on the io scheduler and delivers through
 * CallbackObserver. Many later methods are aliases that reuse an earlier method's selector and
 * handler.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.bean.LoginConfig
import com.zenlerix.mone.task.bean.NewInviteRule
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UserInfoBean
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
        callback: (BaseResponse<*>) -> Any?
    ) {
        // TaskParamCallback and the other request objects stand in as the selector, so each must
        // return the Observable that performRequest casts; only their arguments differ between
        // methods.
        val typeCallback =  TaskParamCallback(no, 6)
        performRequest(typeCallback, true, ResultCallback(callback, 16))

    }

    fun fetchDetailsByNo(
        offerNo: String,
        callback: (Any) -> Any?
    ) {
        val typeCallback =  ApiCallLambda(offerNo,  15)
        performRequest(typeCallback, true, ResultCallback(callback, 8))

    }
    @JvmStatic
    fun fetchSettings(
        callback: (UserInfoBean) -> Any?
    ) {
        val typeCallback =  NoParamApiCall(27)
        performRequest(typeCallback, true, ResultCallback(callback, 14))

    }
    fun fetchMainInfo(
        callback: (LoginConfig) -> Any?
    ) {
        val typeCallback =  CommonApiRouter(4)
        performRequest(typeCallback, true, ResultCallback(callback, 17))

    }
    fun fetchConfig(
        callback: (BaseResponse<NewInviteRule>) -> Any?
    ) {
        val typeCallback =  NoParamApiCall(24)
        performRequest(typeCallback, true, ResultCallback(callback, 9))

    }
    fun fetchByNo(
        no: String,
        callback: (TaskCallback) -> Any?
    ) {
        val typeCallback =  TaskParamCallback(no, 1)
        performRequest(typeCallback, true, ResultCallback(callback, 10))

    }


    /** [requestType] gets the novice unlock progress; [onSuccess] gets the invitation-policy response. */
    fun fetchDefault(
        requestType: ((UnLockProgress) -> Any?)? = null,
        onSuccess: ((BaseResponse<Any>) -> Unit)? = null
    ) {
        // With both arguments null nothing is sent. Given both, two independent requests run;
        // their callbacks fire in whatever order the responses arrive, and onSuccess hears nothing
        // on failure.
        val typeCallback =  CommonApiRouter( 17)
        if (requestType != null) performRequest(typeCallback, true, ResultCallback(requestType, 19))
        if (onSuccess != null) fetchInviteRules(onSuccess)
    }

    fun uploadTaskImage(
        no: String,
        img: String,
        callback: (SubmitBean) -> Any?
    ) {
        val typeCallback =  TaskActionRequest(0, no, img)
        performRequest(typeCallback, true, ResultCallback(callback, 1))

    }
    fun fetchTaskStatus(
        offerNo: String,
        callback: (OfferStartEntity) -> Any?
    ) {
        val typeCallback =  ApiCallLambda(offerNo, 10)
        performRequest(typeCallback, true, ResultCallback(callback, 3))
    }


    fun checkPhoneNumber(
        countryCode: String,
        phoneNumber: String,
        callback: (Any?) -> Any?
    ) {
        // No separator is added: code "91" and number "12345" join as "9112345", which is sent
        // together with both parts.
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
        callback: (OfferEntity) -> Any?
    ) {
        val typeCallback =  ApiCallLambda(no, 9)
        performRequest(typeCallback, true, ResultCallback(callback, 4))
    }
    fun fetchPageByIndex(
        index: Int,
        offerNo: String,
        callback: (StepReward) -> Any?
    ) {
        val typeCallback = OfferStepRequest(offerNo, index,1)
        // Here ResultCallback takes the page index in place of a fixed integer, so the index
        // reaches both the request and the result handling.
        performRequest(typeCallback, true, ResultCallback(index, callback))
    }
    fun submitTaskAction(
        no: String,
        action: String,
        status: Int,
        imgs: String,
        callback: (BaseResponse<*>) -> Any?
    ) {
        // Argument order differs from this method's own: status, a fixed 0, then no, action and
        // imgs.
        val t =  RechargeInfoRequest(status, 0, no, action, imgs )
        performRequest(t, true, ResultCallback(callback, 7))
    }

    fun performRequest(
        callback:(CommonApi)->Any?,
        isDebug: Boolean,
        action2: (Boolean, BaseResponse<Any>) -> Any?
    ){
        // Logs only whether a token is present; the token's value is not written.
        ViewFinder.logDebug("token = ${if (TaskApp.getToken().toString().isEmpty()) "" else "***"}")
        OkHttpClient()
        // ApiManager.instance is created on the first request and kept for later ones.
        if (ApiManager.instance == null) {
            ApiManager.instance = ApiManager()
        }
        // The base URL is read from the mone.api.url system property on every call, with a
        // built-in default, so a change applies from the next request on.
        val builder = Retrofit.Builder().baseUrl(System.getProperty("mone.api.url", "https://api.example"))
        val clientBuilder = OkHttpClient.Builder()
        // Body logging needs both isDebug and TaskApp.isDebugLog() to be true.
        if (isDebug && TaskApp.isDebugLog()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            clientBuilder.addInterceptor(interceptor)
        }
        val unit = TimeUnit.MINUTES
        // Each timeout is five minutes. OkHttp requires HTTP_1_1 in any protocol list. Application
        // interceptors run in the order added, so the logger sees the request before
        // TokenInterceptor changes anything.
        clientBuilder.connectTimeout(5L, unit).writeTimeout(5L, unit).readTimeout(5L, unit)
            .retryOnConnectionFailure(true)
            .protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))
            .addInterceptor(TokenInterceptor())
        // Every call gets its own OkHttpClient, connection pool and CommonApi proxy. Only the
        // outermost converter factory is registered with Retrofit; the Gson factory sits inside
        // two wrappers.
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

         // Under erasure the cast checks only that the selector returned an Observable; anything
         // else throws ClassCastException here, on the caller's thread, before a request is sent.
         @Suppress("UNCHECKED_CAST")
         (callback(api) as Observable<BaseResponse<Any>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackObserver { ok, response -> action2(ok, response) })

}

    /** The invitation policy (get_invitation_policy); [onSuccess] gets the response when the call succeeds. */
    private fun fetchInviteRules(onSuccess: (BaseResponse<Any>) -> Unit) {
        // Failures are dropped here, though CallbackObserver still posts its special codes to the
        // event bus.
        performRequest({ api -> api.getNewInviteRules(CommonParams.buildRequestBody { }) }, true) { ok, response ->
            if (ok) onSuccess(response)
        }
    }

    /** The novice unlock progress again, for the offer tab's bottom bar (same request as [fetchDefault]). */
    fun fetchBottom(callback: (UnLockProgress) -> Any?) = fetchDefault(callback)

    /** The novice unlock progress (get_user_unlock_novice_condition). */
    fun execute(callback: (UnLockProgress) -> Any?) = fetchDefault(callback)

    /** The login-screen config (login_get_guest_mode_config). */
    fun enqueue(callback: (LoginConfig) -> Any?) = fetchMainInfo(callback)

    /** Reloads the user info (user_info). */
    fun refreshUserInfo(callback: (UserInfoBean) -> Any?) = fetchSettings(callback)

    /** Reloads the user info without request logging. */
    fun performSilentRequest(callback: (UserInfoBean) -> Any?) {
        // Same selector and handler as fetchSettings; isDebug false keeps body logging off even
        // when TaskApp.isDebugLog() is true.
        performRequest(NoParamApiCall(27), false, ResultCallback(callback, 14))
    }

    /** Starts a CPL offer (daily_task_start); [callback] gets the whole response. */
    fun startCplTask(no: String, callback: (BaseResponse<*>) -> Any?) = fetchOfferDetails(no, callback)

    /** Whether the offer's task has called back yet (index_check_task_remain_flag). */
    fun checkTaskCallback(offerNo: String, callback: (TaskCallback) -> Any?) = fetchByNo(offerNo, callback)

    /**
     * fetchOfferState, fetchStepDetails and requestOfferFlag each call fetchByNo exactly as
     * checkTaskCallback does; only the names differ.
     */
    fun fetchOfferState(offerNo: String, callback: (TaskCallback) -> Any?) = fetchByNo(offerNo, callback)

    fun fetchStepDetails(offerNo: String, callback: (TaskCallback) -> Any?) = fetchByNo(offerNo, callback)

    fun requestOfferFlag(offerNo: String, callback: (TaskCallback) -> Any?) = fetchByNo(offerNo, callback)

    /** Reports the install attribution (index_attribution) under the key "key". */
    fun commonReport(values: String) {
        // The params argument is cast to a mutable string map before "key" is set, so
        // buildRequestBody must pass one. Successes are ignored; failures are only logged.
        performRequest({ api ->
            api.submitInstallRefer(CommonParams.buildRequestBody { params: Any? ->
                @Suppress("UNCHECKED_CAST")
                (params as MutableMap<String, Any>)["key"] = values
            })
        }, true) { ok, response ->
            if (!ok) ViewFinder.log("commonReport failed: ${response.code} ${response.msg}")
        }
    }

    /** Runs [request] and hands the response data to [onSuccess] when the call succeeds with data. */
    fun <T : Any> executeRequest(
        request: (CommonApi) -> Observable<BaseResponse<T>>,
        isDebug: Boolean,
        onSuccess: (T) -> Unit
    ) {
        // The cast to T is unchecked under erasure, so a mismatch surfaces only where onSuccess
        // uses the value. On failure or null data onSuccess is skipped, and the caller gets no
        // signal.
        performRequest(request, isDebug) { ok, response ->
            @Suppress("UNCHECKED_CAST")
            val data = response.data as T?
            if (ok && data != null) onSuccess(data)
        }
    }
}
