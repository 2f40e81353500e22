/*
 * Handles taps on the user-info screen, with one listener per action code. 0 closes the screen, 1
 * copies the user's uid to the clipboard, and 2 opens the privacy policy in WebViewActivity. 3 and
 * 4 log an event and open help or feedback, and any other code checks for an app update. That
 * check compares the version in TaskStateHolder's user info with TaskApp.versionName. When they
 * differ, it requests update data, which UserInfoCallback with action 2 shows in a dialog.
 */
package com.zenlerix.mone.task.act

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.help.HelpActivity
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import app.res.StringIds

class UserInfoClickListener constructor(val activity: UserInfoActivity, val action: Int) :
    View.OnClickListener {

    public override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // When no user info is loaded, the ?. chain yields null, and its toString gives
                // the text "null", which is what gets copied.
                val uid = (TaskStateHolder.getInfo().getValue() as UserInfoBean?)?.uid.toString()
                val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("", uid)
                cm.setPrimaryClip(mClipData)
                Toast.makeText(activity, activity.getString(StringIds.copy_success), Toast.LENGTH_SHORT)
                    .show()
            }
            2 -> {
                val w = Intent(activity, WebViewActivity::class.java)
                w.putExtra("title", activity.getString(StringIds.privacy_policy))
                w.putExtra("url", "https://policy.example/privacy/")
                activity.startActivity(w)
            }
            3 -> {
                EventTracker.trackEvent("Me_click_help")
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }
            4 -> {
                EventTracker.trackEvent("Me_click_feedback")
                activity.startActivity(Intent(activity, SendFeedbackActivity::class.java))
            }
            else -> {
                // Nothing happens when no user info is loaded. Matching versions only show a tip
                // toast.
                val info = TaskStateHolder.getInfo().getValue() as UserInfoBean?
                if (info != null) {
                    ViewFinder.log(("version = " + info.app_version))
                    if (info.app_version == TaskApp.versionName) {
                        Toast.makeText(
                            activity,
                            activity.getString(StringIds.new_version_tips),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        ApiClient.performRequest(
                            ActionDispatcher(17),
                            true,
                            ResponseCallback(UserInfoCallback(activity, 2), 0)
                        )
                    }
                }
            }
        }
    }
}
