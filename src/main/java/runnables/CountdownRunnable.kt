package runnables

import android.app.Activity
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.widget.TaskPhotoLayout

/** Main-thread step chosen by [kind], working on [first] and [second]. */
class CountdownRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Play Store guide already seen: go straight on with the task while the page is still there
            18 -> {
                val activity = first as Activity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (second as () -> Any?).invoke()
                }
            }

            // Screenshot upload refused: tell the user and let them pick again
            19 -> {
                val layout = first as TaskPhotoLayout
                val response = second as BaseResponse<Any>
                layout.clearImage()
                ToastUtil.show(response.msg)
            }
        }
    }
}
