package com.zenlerix.mone.task.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.zenlerix.mone.task.bean.RefreshUserInfo
import com.zenlerix.mone.task.dialog.LoadingDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * Activity-side helpers: the loading dialog shown while a request runs (dismissed when a popup takes its place or
 * its activity goes away), and refreshing the user's data (balance, coins) when a reward popup opens or the
 * newbie guide ends.
 */
object ActivityHelper {

    private var loadingHost: WeakReference<Activity>? = null

    // Called once from TaskApp.onCreate: follows the activities' lifecycle to drop the loading dialog of a destroyed one
    @JvmStatic
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (loadingHost?.get() === activity) {
                    loadingHost = null
                    LoadingDialog.dismiss()
                }
            }
        })
    }

    // A reward popup was built over this context's activity: the balance changed, so the user's data is fetched again
    @JvmStatic
    fun attach(context: Context) {
        val activity = findActivity(context) ?: return
        refresh(activity)
    }

    // A popup is on screen over this activity: the loading dialog of the request that led to it goes
    @JvmStatic
    fun onPopupShown(context: Context) {
        val activity = findActivity(context) ?: return
        if (loadingHost?.get() === activity) {
            loadingHost = null
            LoadingDialog.dismiss()
        }
    }

    // Fetches the user's data again (MainActivity throttles repeated requests)
    @JvmStatic
    fun refresh(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        EventBus.getDefault().post(RefreshUserInfo())
    }

    // Shows the loading dialog over the activity while a request runs
    @JvmStatic
    fun showLoading(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        loadingHost = WeakReference(activity)
        LoadingDialog.show(activity)
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
