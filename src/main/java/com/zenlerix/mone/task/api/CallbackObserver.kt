/*
 * Adapts HttpObserver's outcomes to one (ok, response) callback and diverts three failure codes to
 * the EventBus. HttpObserver decides whether a response reaches success or failed. Transport
 * errors arrive in onError and become a response with only msg set.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.ActiveError
import com.zenlerix.mone.task.bean.DialogErrorMsg
import com.zenlerix.mone.task.bean.GaidError
import com.zenlerix.mone.task.tools.ViewFinder
import org.greenrobot.eventbus.EventBus

class CallbackObserver(
    private val callback: (Boolean, BaseResponse<Any>) -> Unit
) : HttpObserver<Any>() {
    override fun failed(t: BaseResponse<Any>) {
        ViewFinder.log("yyyyy--failed" ,"failed,code=${t.code},${t.msg}")
        // Special error codes go to the event bus instead of the callback
        if(t.code==-2){
            EventBus.getDefault().post(ActiveError(t.msg))
            return
        }
        if(t.code==10001){
            EventBus.getDefault().post(GaidError(t.msg))
            return
        }
        if(t.code==10002){
            EventBus.getDefault().post(DialogErrorMsg(t.msg))
            return
        }


        callback.takeIf { true }?.invoke(
            false, t
        )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        val response = BaseResponse<Any>().apply {
            // A null message becomes the string "null", and code stays 0.
            msg = throwable.message.toString()
        }
        ViewFinder.log("yyyyy","onError,code=${throwable}")
        if(response.code==-2){
            EventBus.getDefault().post(ActiveError(response.msg))
            return
        }
        callback.takeIf { true }?.invoke(
            false, response
        )
    }


    override fun success(t: BaseResponse<Any>) {
        ViewFinder.log("yyyyy","onNext,code=${t.code},${t.msg}")
        callback.takeIf { true }?.invoke(
            true, t
        )
    }

}
