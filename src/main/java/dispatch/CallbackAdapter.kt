package dispatch

import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.ToastUtil

/** API result handler (success flag, response) that hands the response data to [callback] as [kind] says. */
class CallbackAdapter(
    @JvmField val callback: ((Nothing) -> Any?)?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(flag: Any?, result: Any?) {
        val ok = flag as Boolean
        val response = result as BaseResponse<Any>
        val cb = callback as ((Any?) -> Any?)?
        val data = response.data
        when (kind) {
            // Questionnaire answer submitted: the reward, or the reason it failed
            21 -> {
                if (ok && data != null) {
                    cb?.invoke(data)
                } else {
                    LoadingDialog.dismiss()
                    ToastUtil.show(response.msg)
                }
            }

            // Questionnaire loaded
            26 -> if (ok && data != null) cb?.invoke(data) else ToastUtil.show(response.msg)
        }
    }
}
