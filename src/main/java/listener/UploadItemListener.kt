package listener

import com.zenlerix.mone.task.bean.Upload

/** Actions on an uploaded image of the feedback form. */
interface UploadItemListener {
    fun onDeleteImage(item: Upload?)

    fun onPreviewImage(item: Upload?)
}
