/*
 * A no-argument callback run from the update dialog. If there is no newer version to take, it
 * dismisses the dialog through both UpdateDialog paths and clears its reference. Otherwise it
 * opens download_url with an ACTION_VIEW intent.
 */
package com.zenlerix.mone.task.act

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.UpdateBean
import com.zenlerix.mone.task.dialog.UpdateDialog

// kind tells which screen shows the update dialog; both screens handle it the same way
class UpdateAction(private val bean: UpdateBean, private val activity: BaseActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // Example: newest_version "1.2.0" with versionName "1.2.0" dismisses the dialog, and
            // so does flag 2. With "1.3.0" and any other flag, the link is opened and the dialog
            // stays up.
            if (TextUtils.isEmpty(bean.newest_version) || TaskApp.versionName == bean.newest_version || bean.flag == 2) {
                UpdateDialog.dismiss()
                UpdateDialog.dialog?.dismiss()
                UpdateDialog.dialog = null
            } else {
                val download_url = bean.download_url
                // Any failure, such as a URL that no installed app can open, is printed and
                // ignored, and the dialog stays up.
                try {
                    val browse = Intent(Intent.ACTION_VIEW, Uri.parse(download_url))
                    browse.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(browse)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
