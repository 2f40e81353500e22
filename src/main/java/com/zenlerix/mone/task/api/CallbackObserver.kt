package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.ActiveError
import com.zenlerix.mone.task.bean.DialogErrorMsg
import com.zenlerix.mone.task.bean.GaidError
import com.zenlerix.mone.task.tools.ViewFinder
import o6.d_2

class CallbackObserver(
    private val callback: (Boolean, BaseResponse<Any>) -> Unit
) : HttpObserver<Any>() {
    override fun failed(t: BaseResponse<Any>) {
        ViewFinder.log("yyyyy--failed" ,"failed,code=${t.code},${t.msg}")
        // Special error codes go to the event bus instead of the callback
        if(t.code==-2){
            d_2.b().e(ActiveError(t.msg))
            return
        }
        if(t.code==10001){
            d_2.b().e(GaidError(t.msg))
            return
        }
        if(t.code==10002){
            d_2.b().e(DialogErrorMsg(t.msg))
            return
        }


        callback.takeIf { true }?.invoke(
            false, t
        )
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        val response = BaseResponse<Any>().apply {
            msg = throwable.message.toString()
        }
        ViewFinder.log("yyyyy","onError,code=${throwable}")
        if(response.code==-2){
            d_2.b().e(ActiveError(response.msg))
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
