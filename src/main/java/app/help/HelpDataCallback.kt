/*
 * Turns an asynchronous result into help screen work. Action 0 hands the response to the activity
 * for display. Any other action treats the argument as a help item and opens a web view screen
 * with its title and content.
 */
package app.help

import android.content.Intent
import com.zenlerix.mone.task.act.HelpWebViewActivity
import com.zenlerix.mone.task.act.help.HelpActivity
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.HelpListData

// Action 0 handles the help list response, any other action opens a clicked help item.
class HelpDataCallback(
  val activity: HelpActivity,
  val actionId: Int,
) : (Any?) -> Unit
{
  override fun invoke( arg: Any? ) {
    when (actionId) {
      
      0 -> {
        // Throws ClassCastException if the result is not a BaseResponse, including when it is
        // null.
        activity.showHelpData(arg as BaseResponse<*>)
      }
      else -> {
        val listData = arg as HelpListData
        val intent =
          Intent(
            activity, HelpWebViewActivity::class.java
          )
        // The receiving screen reads these values under the keys "title" and "content".
        intent.putExtra(
          "title", listData.topic_title
        )
        intent.putExtra(
          "content", listData.content
        )
        activity.startActivity(intent)
      }
    }
  }
}
