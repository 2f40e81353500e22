/*
 * Handles clicks on the help screen, choosing the action from the id fixed at construction: 0
 * closes the screen, 1 opens an email chooser, 2 copies the support email, and any other id opens
 * the feedback screen. Actions 1 and 2 read the support email from the user info that
 * TaskStateHolder currently holds. Actions 1, 2 and the feedback action also log an event before
 * acting.
 */
package app.help

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.help.HelpActivity
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.tools.EventTracker

class HelpClickListener(
  val activity: HelpActivity,
  val actionId: Int,
) : View.OnClickListener
{
  override fun onClick(
    view: View?,
  ) {
    when (actionId) {
      
      1 -> { // click button send email
        EventTracker.trackEvent(
          "help_click_sendemail"
        )
        
        val userInfoValue: Any? = TaskStateHolder.userInfo().value
        // This cast throws if the user info has not been loaded yet (value is null) or holds
        // another type, so the click fails before any email is built.
        val userInfoBean = userInfoValue as UserInfoBean
        val email: String = userInfoBean
         .customer_service_email.toString()
        // The try keeps a failed launch from crashing the screen; the error is only printed.
        try {
          // The mailto URI carries just the address, so the subject and body go in as extras.
          val sendIntent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
              "mailto",
              email,
              null
            )
          )
          sendIntent.putExtra(Intent.EXTRA_SUBJECT, "feedback")
          sendIntent.putExtra(Intent.EXTRA_TEXT, "feedback content")
          activity.startActivity(
            Intent.createChooser(sendIntent, "send email")
          )
        } catch (ohNo: Exception) {
          ohNo.printStackTrace()
        }
      }
      2 -> { // click copy email
        EventTracker.trackEvent(
          "help_click_copyemail"
        )
        
        val userInfoValue = TaskStateHolder.userInfo().value
        
        // Same cast as in action 1, so this throws as well when no user info is loaded.
        val userInfoBean = userInfoValue as UserInfoBean
        
        val email: String = userInfoBean
         .customer_service_email.toString()
        
        val clipboard: ClipboardManager =
          activity.getSystemService(Context.CLIPBOARD_SERVICE) as
            ClipboardManager
        
        // The clip has an empty label; only the email text matters.
        val clip: ClipData =
          ClipData.newPlainText("", email)
        
        clipboard.setPrimaryClip(clip)
      }
      0 -> { // click back
        activity.finish()
      }
      else -> { // click send feedback
        EventTracker.trackEvent(
          "help_click_feedback"
        )
        
        activity.startActivity(
          Intent(
            activity, SendFeedbackActivity::class.java
          )
        )
      }
    }
  }
}
