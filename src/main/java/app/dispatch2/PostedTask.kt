package app.dispatch2

import android.app.Activity
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import com.zenlerix.mone.task.dialog.NewUserTipDialog
import org.greenrobot.eventbus.EventBus

/** App task posted to the main thread, its body chosen by [kind] and working on [target]. */
class PostedTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Popup sized: go on with the popup's own step
            14 -> (target as Runnable).run()

            // A CPL game was started: refresh the offer lists so it shows as ongoing
            16 -> {
                EventBus.getDefault().post(RefreshAllTask())
                EventBus.getDefault().post(RefreshMyTask())
            }

            // CPL task finished and its message shown: close the task page
            22 -> (target as Activity).finish()

            // First-task tip shown long enough: close it and report back
            25 -> {
                val dialog = target as NewUserTipDialog
                dialog.dismiss()
                @Suppress("UNCHECKED_CAST")
                (dialog.call as (Any?) -> Any?).invoke(0)
            }

            // Socket messages (task step changed, small cashout, reward) go to the screens that subscribe
            27, 28, 29 -> EventBus.getDefault().post(target!!)
        }
    }
}
