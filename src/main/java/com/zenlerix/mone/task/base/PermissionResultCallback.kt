package com.zenlerix.mone.task.base

import androidx.activity.result.ActivityResultCallback

/**
 * App callback for runtime permission results, its body chosen by [kind].
 * Kind 0 is the result callback a [BaseActivity] registers: it hands the result to the callback
 * passed to [BaseActivity.requestPermissions], which the activity keeps in its private `call` field.
 */
class PermissionResultCallback(@JvmField val kind: Int) : ActivityResultCallback<Map<String, Boolean>>, (Any?) -> Unit {

    private var activity: BaseActivity? = null

    constructor(activity: BaseActivity) : this(0) {
        this.activity = activity
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        invoke(result)
    }

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val pending = try {
                    BaseActivity::class.java.getDeclaredField("call").run {
                        isAccessible = true
                        get(activity)
                    }
                } catch (e: ReflectiveOperationException) {
                    null
                }
                @Suppress("UNCHECKED_CAST")
                (pending as? (Any?) -> Any?)?.invoke(result)
            }

            // Notification permission asked from MainActivity: nothing follows either way
            9 -> Unit
        }
    }
}
