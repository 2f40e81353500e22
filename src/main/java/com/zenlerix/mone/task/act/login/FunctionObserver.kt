/*
 * Wraps a Kotlin lambda as a LiveData Observer<Any?> so the login screen can pass lambdas to
 * observe. Equality and hashing both go through the wrapped function, so two wrappers around the
 * same function count as one observer.
 */
package com.zenlerix.mone.task.act.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 适配器类，用于将函数适配为androidx.lifecycle.Observer<Any?>
// 这样的话，LiveData的observe方法可以接受这个adapter而不是直接是函数
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(result: Any?) {
        // 调用外部提供的函数来处理变化
        function.invoke(result)
    }

    override fun getFunctionDelegate(): Function<*>
        // 提供函数代理，这是用于函数类型的辅助方法
        = function

    override fun equals(other: Any?): Boolean {
        // 如果observer和function代理相等，那么这两个对象相等
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // Both sides compare by delegated function, which keeps equals consistent with hashCode
        // below.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // 哈希码基于function代理
        return getFunctionDelegate().hashCode()
    }
}
