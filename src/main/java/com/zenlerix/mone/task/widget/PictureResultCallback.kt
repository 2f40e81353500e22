/*
 * Takes the first media from a picture selector result, gives its path to the TaskPhotoLayout and
 * asks the layout to show the image.
 */
package com.zenlerix.mone.task.widget

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picture selector
 */
class PictureResultCallback(private val mtaskPhotoLayout: TaskPhotoLayout) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.size > 0) {
            val media = result[0]
            if (media != null) {
                // The compressed path comes first; otherwise the real path is used, and
                // availablePath only when realPath is empty.
                val resourcePath =
                    if (!TextUtils.isEmpty(media.compressPath)) {
                        media.compressPath
                    } else if (TextUtils.isEmpty(media.realPath)) {
                        media.availablePath
                    } else {
                        media.realPath
                    }
                mtaskPhotoLayout.imgpath = resourcePath
                mtaskPhotoLayout.showUploadedImage()
            }
        }
    }

    /**
     * Cancelling leaves the layout unchanged.
     */
    override fun onCancel() {}
}
