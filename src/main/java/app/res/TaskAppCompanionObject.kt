package app.res

import com.zenlerix.mone.task.TaskApp

/**
 * The running application (requireApp()) under the names its callers use.
 */
object TaskAppCompanion {

    @JvmStatic
    fun getInstance(): TaskApp = requireApp()

    @JvmStatic
    fun getApp(): TaskApp = requireApp()

    @JvmStatic
    fun getContext(): TaskApp = requireApp()

    @JvmStatic
    fun context(): TaskApp = requireApp()
}
