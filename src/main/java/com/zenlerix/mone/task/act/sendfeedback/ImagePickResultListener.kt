/*
 * Handles the image picker's result. It takes only the first picked item and chooses a local path
 * for it. It turns on the activity's upload spinner and uploads the file with the screen's task
 * number. The response goes to a SendFeedbackCallback with id 1, and cancelling does nothing.
 */
package com.zenlerix.mone.task.act.sendfeedback

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.TaskActionRequest

class ImagePickResultListener(
    private val activity: SendFeedbackActivity
) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (!result.isNullOrEmpty()) {
            val media = result[0]
            if (media != null) {
                // Path preference is the compressed path, then the real path, then the available
                // path when the real path is empty.
                val compressPath =
                    if (!TextUtils.isEmpty(media.compressPath)) media.compressPath else {
                        if (TextUtils.isEmpty(media.realPath)) media.availablePath else media.realPath
                    }
                val taskNo = SendFeedbackActivity.getTaskNo(activity)
                activity.setUploadProgress(true)
                // 上传图片
                ApiClient.performRequest(
                    callback = TaskActionRequest
                        .uploadImage(compressPath, taskNo),
                    isDebug = true,
                    action2 = { _, response -> SendFeedbackCallback(activity, 1)(response) }
                )
            }
        }
    }

    override fun onCancel() {
    }
}
