package app.dispatch2

import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.ToastUtil

/**
 * API result handler (success flag, response) that hands the response, or its data, to [callback]
 * in the way chosen by [kind].
 */
class ResponseCallback(
    @JvmField val callback: ((Nothing) -> Any?)?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    /** Calls [onSuccess] with the whole response when the request succeeded, shows the message otherwise. */
    constructor(onSuccess: (BaseResponse<Any>) -> Unit) : this(onSuccess, 29)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(flag: Any?, result: Any?) {
        val ok = flag as Boolean
        val response = result as BaseResponse<Any>
        val cb = callback as ((Any?) -> Any?)?
        when (kind) {
            // Whole response: filter data, task start, invite rewards page, a filtered offer page
            5, 9, 19, 24 -> cb?.invoke(response)

            // A list: empty when the request failed, so the page stops loading
            6, 25 -> {
                if (!ok) ToastUtil.show(response.msg)
                cb?.invoke(if (ok) response.data ?: ArrayList<Any>() else ArrayList<Any>())
            }

            // Data when there is some: new-user reward status, feedback tags, cashout voucher
            10, 16, 18 -> {
                if (!ok) ToastUtil.show(response.msg)
                val data = response.data
                if (ok && data != null) cb?.invoke(data)
            }

            // Data or null: pay check, phone binding (null tells the callback it failed)
            11, 17 -> {
                if (!ok) ToastUtil.show(response.msg)
                cb?.invoke(if (ok) response.data else null)
            }

            // Data once the loading overlay shown before the request is gone
            22 -> {
                LoadingDialog.dismiss()
                val data = response.data
                if (ok && data != null) cb?.invoke(data) else ToastUtil.show(response.msg)
            }

            // Ranking reward claimed: the message tells the user how it went
            27 -> {
                ToastUtil.show(response.msg)
                cb?.invoke(response)
            }

            // Whole response on success only: extra reward, invite page requests
            29 -> if (ok) cb?.invoke(response) else ToastUtil.show(response.msg)
        }
    }
}
