/*
 * Adapts a (flag, BaseResponse) result into a one-argument callback, with type choosing how the
 * response is checked and what is passed on. Some branches forward only non-null data, some gate
 * on the Boolean flag or on code 200, some show the server message as a toast or post EventBus
 * events, and several hand over the whole response. The flag is cast to Boolean and the response
 * to BaseResponse, but the generic data type is not checked at runtime, so a mismatch surfaces
 * only when the callback uses the value.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.DismissLoading
import com.zenlerix.mone.task.bean.LoginConfig
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UpdateBean
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.tools.LogUtil
import com.zenlerix.mone.task.tools.ToastUtil
import com.unity3d.mediation.LevelPlay
import org.greenrobot.eventbus.EventBus

class ResponseCallback(val callback: ((Any) -> Any)?, val type: Int) : (Any, Any) -> Any {
    /**
     * The Int argument is not stored: this constructor fixes type to 15, so such instances take
     * the StepReward branch.
     */
    constructor(type: Int, s: ((Any) -> Any)?) : this(s, 15) {

    }

    override fun invoke(p1: Any, p2: Any): Any {
        when (type) {
            15 -> {
                p1 as Boolean
                p2 as BaseResponse<StepReward>
                val getResDataC = p2.data
                // When data is null, the callback is not called at all.
                if (getResDataC != null)callback?.invoke(getResDataC)
            }
            0 -> {
                p1 as Boolean
                p2 as BaseResponse<UpdateBean>
                val getResDataC = p2.data
                if (getResDataC != null)callback?.invoke(getResDataC)
            }
            16 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                val code=p2.code
                // Both paths pass the full response, so the callback must read code itself. A
                // non-200 code also posts DismissLoading and toasts msg first.
                if(code!=200) {
                    EventBus.getDefault().post(DismissLoading())
                    ToastUtil.showToast(p2.msg)
                    //请求失败时同样回调原响应
                    callback?.invoke(p2)
                }else{//如果成功，返回数据
                    callback?.invoke(p2)
                }
            }

            3 -> {
                p1 as Boolean
                p2 as BaseResponse<OfferStartEntity>
                LogUtil.log("startTask  $p1  ${p2.data}")
                val getResDataC = p2.data
                // With null data nothing happens, even for an error code. With data, a non-200
                // code toasts and posts RefreshAllTask instead of calling back.
                if (getResDataC != null) {
                    val code=p2.code
                    if(code!=200) {
                        ToastUtil.showToast(p2.msg)
                        EventBus.getDefault().post(RefreshAllTask())
                    }else{
                        callback?.invoke(getResDataC)
                    }
                }
            }

            2 -> {
                p1 as Boolean
                p2 as BaseResponse<*>
                // Unlike most branches, a true flag forwards data even when it is null, and a
                // false flag toasts and forwards null, so the callback runs in both cases. The
                // cast widens the callback so that it accepts null.
                if(p1){
                    val getResDataC = p2.data
                    (callback as ((Any?) -> Any?)?)?.invoke(getResDataC)
                }else {
                    ToastUtil.showToast(p2.msg)
                    (callback as ((Any?) -> Any?)?)?.invoke(null)
                }

            }

            8 -> {
                p1 as Boolean
                p2 as BaseResponse<Boolean>
                val getResDataC = p2.data
                getResDataC?.let{
                    callback?.invoke(it)
                }
            }
            10 -> {
                p1 as Boolean
                p2 as BaseResponse<TaskCallback>
                val getResDataC = p2.data
                if (getResDataC != null)callback?.invoke(getResDataC)
            }
            11 -> {
                p1 as Boolean
                p2 as BaseResponse<OfferEntity>
                // Types 11, 13, 4 and the else branch share this rule: a false flag only toasts
                // msg, and the callback is skipped.
                if(p1) {
                    val getResDataC = p2.data
                    if (getResDataC != null)callback?.invoke(getResDataC)
                }else{
                    ToastUtil.showToast(p2.msg)
                }
            }
            12 -> {
                p1 as Boolean
                p2 as BaseResponse<OfferEntity>
                val getResDataC = p2.data
                if (getResDataC != null)callback?.invoke(getResDataC)
            }

            13 -> {
                p1 as Boolean
                p2 as BaseResponse<OfferCplDetailsBean>
                if(p1) {
                    val getResDataC = p2.data
                    if (getResDataC != null) {
                        callback?.invoke(getResDataC)
                    }
                }else{
                    ToastUtil.showToast(p2.msg)
                }
            }

            7 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                // Types 7, 6, 18, 9 and 5 pass the raw response without checking the flag or the
                // code.
                callback?.invoke(p2)

            }
            6 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                callback?.invoke(p2)

            }
            18 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                callback?.invoke(p2)
            }
            9 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                callback?.invoke(p2)
            }
            5 -> {
                p1 as Boolean
                p2 as BaseResponse<String>
                callback?.invoke(p2)
            }

            1 -> {
                p1 as Boolean
                p2 as BaseResponse<SubmitBean>
                val getResDataC = p2.data
                LogUtil.log("submitOffer--$getResDataC  ${p2.code}  ${p2.msg}  ")
                // Both non-null data and code 200 are required; otherwise nothing happens, not
                // even a toast.
                if(getResDataC!=null&&p2.code== 200) {
                    callback?.invoke(getResDataC)
                }

            }
            4 -> {
                p1 as Boolean
                p2 as BaseResponse<OfferEntity>
                if(p1) {
                    val getResDataC = p2.data
                    if (getResDataC != null)callback?.invoke(getResDataC)
                }else{
                    ToastUtil.showToast(p2.msg)
                }
            }

            17 -> {
                p1 as Boolean
                p2 as BaseResponse<LoginConfig>
                val getResDataC = p2.data
                if (getResDataC != null)callback?.invoke(getResDataC)
            }

            14 -> {

                p1 as Boolean
                p2 as BaseResponse<UserInfoBean>
                // A non-200 code only toasts. It does not stop the data path below, so data
                // returned with an error code still reaches the callback.
                if(p2.code!= 200) {
                    ToastUtil.showToast(p2.msg)
                }
                val getResDataC = p2.data
                getResDataC?.let {
                    //设置play ad用户id
                    LevelPlay.setDynamicUserId( it.uid.toString())
                    callback?.invoke(getResDataC)
                }
            }

            else -> {
                p1 as Boolean
                p2 as BaseResponse<UnLockProgress>
                if(p1) {
                    val getResDataC = p2.data
                    if (getResDataC != null)callback?.invoke(getResDataC)
                }else {
                    // Any type not listed, such as 19, lands here and expects UnLockProgress data.
                    // The toast puts the fixed text shown in front of msg.
                    ToastUtil.showToast("getStepRechargeDetails" + p2.msg)
                }
            }
        }
        // Every branch that does not throw on a cast returns Unit, so callers get no result from
        // invoke.
        return Unit
    }
}
