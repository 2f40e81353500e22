/*
 * Serves as a two-argument callback in one of two modes chosen by apiType. Type 0 treats the
 * arguments as a success flag and a BaseResponse. It runs the PrivacyClickListener on success, and
 * otherwise shows the message and runs the StartupInitializer. Any other type stores coroutine
 * context elements one by one into a shared array.
 */
package com.zenlerix.mone.task.api

import callback.PrivacyClickListener
import com.zenlerix.mone.task.tools.ToastUtil
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * 双参数回调：apiType 为 0 时按接口结果走成功/失败回调，其余分支把上下文元素依次写入数组。
 */
class ResponseCallback2(
    val apiType: Int,
    val callback: Any?,
    val fallback: Any?
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (apiType) {

            0 -> {
                val cb = callback as PrivacyClickListener
                val block = fallback as com.zenlerix.mone.task.act.new_recharge.StartupInitializer
                val isSuccess = p1 as Boolean
                val resp = p2 as BaseResponse<*>
                // Success requires both the flag and response code 200; a true flag with any other
                // code still takes the failure path.
                if (isSuccess && resp.code == 200) {
                    cb.invoke()
                } else {
                    ToastUtil.showToast(resp.msg)
                    block.invoke()
                }
                return Unit
            }

            else -> {
                // The second argument is written at the shared IntRef's current index, which is
                // then advanced. The first argument is ignored, and the array must be sized for
                // every element, or the write throws ArrayIndexOutOfBoundsException.
                val elements = callback as Array<CoroutineContext?>
                val index = fallback as Ref.IntRef
                val element = p2 as CoroutineContext.Element
                elements[index.element++] = element
            }
        }
        return Unit
    }
}
