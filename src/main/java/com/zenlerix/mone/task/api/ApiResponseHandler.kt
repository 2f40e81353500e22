/*
 * Routes the outcome of an API request to a typed callback. Each instance pairs one callback with
 * an integer kind. invoke receives a success flag and a BaseResponse, casts the callback to the
 * type that kind expects, and passes it the whole response, only its data, or a fallback. Most
 * kinds that read data return early without calling back when data is null. Kinds 7, 13, 20 and 24
 * substitute an empty list, and kinds 11, 14, 17, 18, 19 and the default branch can show the
 * response message as a toast. Only kinds 7, 10, 13, 14, 19 and the default read the flag, as a
 * Boolean.
 */
package com.zenlerix.mone.task.api

import android.text.TextUtils
import android.util.Log
import com.zenlerix.mone.task.act.ActionCallback
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.ResponseDataCallback
import com.zenlerix.mone.task.act.TaskListCallback
import com.zenlerix.mone.task.act.recharge_step.RechargeStepResultHandler
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackResultHandler
import com.zenlerix.mone.task.act.taskmulti.TaskMultiResultCallback
import com.zenlerix.mone.task.bean.FaqBean
import com.zenlerix.mone.task.bean.InviteData
import com.zenlerix.mone.task.bean.LoginBean
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RequestReward
import com.zenlerix.mone.task.bean.SubmitMultiBean
import com.zenlerix.mone.task.bean.UnMsgNumber
import com.zenlerix.mone.task.bind_phone.MultiActionLambda
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.TagSelectCallback
import com.zenlerix.mone.task.fragment.CerDetailsCallback
import com.zenlerix.mone.task.fragment.FragmentResultCallback
import com.zenlerix.mone.task.fragment.NewUserRewardCallback
import com.zenlerix.mone.task.fragment.OfferResponseCallback
import com.zenlerix.mone.task.tools.ResultHandler
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.ViewFinder
import app.dispatch2.DispatchFunction
import app.help.HelpDataCallback
import callbacks.StatusCallback
import java.util.ArrayList

/**
 * Delivers an API result (success flag, response) to the callback selected by [kind].
 */
class ApiResponseHandler(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Every path returns Unit, including the early returns on null data. A kind whose callback or
     * result is not of the class it casts to throws ClassCastException, because only the generic
     * arguments of the casts go unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(flag: Any?, result: Any?): Any? {
        when (kind) {

            // Kind 0 passes only the data to the untyped callback, and null data skips the call
            // entirely.
            0 -> callback.invoke(
                ((result as BaseResponse<*>).data ?: return Unit)
            )

            1 -> (callback as FragmentResultCallback).invoke(result as BaseResponse<*>)

            2 -> (callback as StatusCallback).invoke(result as BaseResponse<*>)

            3 -> (callback as OfferResponseCallback).invoke(result as BaseResponse<*>)

            // Like kind 0, kind 4 hands over only the data and stays silent when it is null.
            4 -> (callback as NewUserRewardCallback).invoke(
                ((result as BaseResponse<RequestReward?>).data ?: return Unit)
            )

            // In effect this matches kind 0, since the callback runs only with non-null data.
            5 -> {
                val response = result as BaseResponse<*>
                if (response.data != null) {
                    callback.invoke(response.data!!)
                }
            }

            6 -> (callback as HelpDataCallback).invoke(result as BaseResponse<*>)

            7 -> {
                val ok = flag as Boolean
                val response = result as BaseResponse<List<*>?>
                Log.e("xxxxx111", ok.toString())
                // A failed request still reaches the receiver, with a new empty list. A successful
                // one with null data does not call back at all.
                if (ok) {
                    (callback as CerDetailsCallback).invoke(response.data ?: return Unit)
                } else {
                    (callback as CerDetailsCallback).invoke(ArrayList<Any?>())
                }
            }

            8 -> (callback as StatusCallback).invoke(result as BaseResponse<*>)

            9 -> (callback as StatusCallback).invoke(
                result as BaseResponse<*>
            )

            10 -> {
                val ok = flag as Boolean
                val response = result as BaseResponse<*>
                // The code and message are logged under the FCM tag only on failure. The callback
                // then gets just the Boolean outcome, never the data.
                if (!ok) {
                    ViewFinder.logWithTag("FCM", "meIdToken failed code=" + response.code + " msg=" + response.msg)
                }
                (callback as ResultHandler).invoke(ok)
            }

            11 -> {
                val response = result as BaseResponse<LoginBean?>
                // The server message is shown whatever the outcome, before the login data is
                // handed on, and only when that data is present.
                ToastUtil.show(response.msg)
                if (response.data != null) {
                    (callback as ActionDispatcher).invoke(response.data ?: return Unit)
                }
            }

            12 -> (callback as TaskMultiResultCallback).invoke(
                (result as BaseResponse<SubmitMultiBean?>).data ?: return Unit
            )

            13 -> {
                val ok = flag as Boolean
                val response = result as BaseResponse<*>
                ViewFinder.log("getOfferList $ok")
                // On failure the callback gets an empty OfferEntity list instead of the data.
                if (ok) {
                    (callback as OfferResponseCallback).invoke(response.data!!)
                } else {
                    (callback as OfferResponseCallback).invoke(ArrayList<OfferEntity>())
                }
            }

            14 -> {
                val ok = flag as Boolean
                val response = result as BaseResponse<*>
                // Success with null data returns silently, and failure shows the message without
                // calling back.
                if (ok) {
                    (callback as ResponseDataCallback).invoke(response.data ?: return Unit)
                } else {
                    ToastUtil.show(response.msg)
                }
            }

            15 -> (callback as ActionCallback).invoke(result as BaseResponse<Any>)

            16 -> (callback as DispatchFunction).invoke(
                (result as BaseResponse<UnMsgNumber?>).data ?: return Unit
            )

            17 -> {
                val response = result as BaseResponse<FaqBean?>
                // The loading dialog is dismissed before any check, so it closes even when data is
                // null.
                LoadingDialog.dismiss()
                if (response.data != null) {
                    val data = response.data
                    if (data != null) {
                        // TextUtils.isEmpty also counts a null detail as empty, so the message is
                        // shown instead of calling back.
                        if (TextUtils.isEmpty(data.detail)) {
                            ToastUtil.show(response.msg)
                        } else {
                            (callback as StatusCallback).invoke(data.detail)
                        }
                    }
                }
            }

            18 -> {
                val response = result as BaseResponse<OfferBean?>
                // Success is judged by response code 200, not by the flag. For example, code 200
                // with null data returns silently, while code 500 shows the message.
                if (response.code == 200) {
                    (callback as TaskMultiResultCallback).invoke(response.data ?: return Unit)
                } else {
                    ToastUtil.show(response.msg)
                }
            }

            19 -> {
                val ok = flag as Boolean
                val response = result as BaseResponse<Any?>
                // No other branch calls back with null. On failure or missing data the message is
                // shown and the callback receives null, so the receiver must accept it.
                if (ok && response.data != null) {
                    callback(response.data)
                } else {
                    ToastUtil.show(response.msg)
                    callback(null)
                }
            }

            20 -> {
                val response = result as BaseResponse<List<*>?>
                // With null data, kinds 20 and 24 pass an empty list, so the receiver is always
                // called.
                if (response.data != null) {
                    (callback as TaskListCallback).invoke(response.data ?: return Unit)
                } else {
                    (callback as TaskListCallback).invoke(ArrayList<Any?>())
                }
            }

            21 -> (callback as SendFeedbackResultHandler).invoke(result as BaseResponse<Any?>)

            22 -> callback.invoke(
                (result as BaseResponse<InviteData?>).data ?: return Unit
            )

            // The same handler type as kind 21 gets only the data list here, not the whole
            // response.
            23 -> (callback as SendFeedbackResultHandler).invoke(
                (result as BaseResponse<List<*>?>).data ?: return Unit
            )

            24 -> {
                val response = result as BaseResponse<List<*>?>
                if (response.data != null) {
                    (callback as TaskListCallback).invoke(response.data ?: return Unit)
                } else {
                    (callback as TaskListCallback).invoke(ArrayList<Any?>())
                }
            }

            25 -> (callback as CerDetailsCallback).invoke(
                (result as BaseResponse<List<*>?>).data ?: return Unit
            )

            26 -> (callback as FragmentResultCallback).invoke(result as BaseResponse<Any?>)

            27 -> (callback as NewUserRewardCallback).invoke(result as BaseResponse<Any?>)

            else -> {
                // Every kind not matched above, including negatives and values over 27, arrives
                // here. The data goes to a RechargeStepResultHandler on success, and the message
                // is shown on failure.
                val ok = flag as Boolean
                val response = result as BaseResponse<OfferEntity?>
                if (ok) {
                    (callback as RechargeStepResultHandler).invoke(response.data ?: return Unit)
                } else {
                    ToastUtil.show(response.msg)
                }
            }
        }
        return Unit
    }
}
