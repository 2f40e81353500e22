package androidx.lifecycle

import android.os.Handler

/**
 * Tracks started and resumed counts in b and c; d and e record that ON_PAUSE and ON_STOP have
 * already been dispatched.
 */
class J_2 : LifecycleOwner
{
  val g = LifecycleRegistry(this)
  
  var b = 0
  var c = 0
  
  var f: Handler? = null
  var d = true
  var e = true
  
  // Dispatches ON_PAUSE only if no resume arrived after the post.
  val h = Runnable {
    if (c == 0) {
      g.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
      d = true
    }
  }
  // A still-pending pause is cancelled and run at once, so it is delivered ahead of ON_STOP.
  val i = Runnable {
    if (b == 0) {
      if (!d) {
        f?.removeCallbacks(h)
        h.run()
      }
      g.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
      e = true
    }
  }
  
  override val lifecycle: Lifecycle
    get () {
      return g
    }
  
  // Called on each activity resume; the first resume after a pause dispatches
  // ON_RESUME, otherwise a pending pause is cancelled.
  fun a () {
    c += 1
    if (c == 1) {
      if (d) {
        g.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        d = false
      } else {
        f!!.removeCallbacks(h)
      }
    }
  }
  
  companion object
  {
    @JvmField
    val j = J_2()
  }
}
