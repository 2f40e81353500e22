/*
 * Tracks which activity is in front by updating TaskApp's foreground flag and current activity on
 * resume and pause. Every resume also logs a return-to-app event.
 */
package app.res

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.tools.EventTracker

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks
{
  override fun onActivityCreated ( activity: Activity , savedInstanceState: Bundle? ) { }
  
  override fun onActivityStarted ( activity: Activity ) { }
  
  override fun onActivityResumed ( activity: Activity ) {
    EventTracker.trackEvent("task_return_app")
    TaskApp.isForeground = true
    TaskApp.currentActivity = activity
  }
  
  override fun onActivityPaused ( activity: Activity ) {
    TaskApp.isForeground = false
    // Compared by identity so that a pause arriving after another activity has already resumed
    // does not clear the newer activity.
    if (TaskApp.currentActivity === activity) {
      TaskApp.currentActivity = null
    }
  }
  
  override fun onActivityStopped ( activity: Activity ) { }
  
  override fun onActivitySaveInstanceState ( activity: Activity , outState: Bundle ) { }
  
  override fun onActivityDestroyed ( activity: Activity ) { }
}
