/*
 * Handles taps on uploaded image items. Deleting removes the item from the activity's list, then
 * refreshes visibility and the adapter. Previewing opens a dialog over every image's src.
 */
package com.zenlerix.mone.task.act.sendfeedback

import androidx.core.view.isVisible
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.dialog.ImagePreviewDialog
import listener.UploadItemListener

class UploadImageListener(
    private val activity: SendFeedbackActivity
) :
    UploadItemListener {

    /**
     * Re-applies the three-image limit: the add button returns once fewer than three images
     * remain, and the list hides when it is empty.
     */
    override fun onDeleteImage(item: Upload?) {
        SendFeedbackActivity.getUpLoadImages(activity).remove(item!!)
        SendFeedbackActivity.getBinding(activity).llAddImg.isVisible = SendFeedbackActivity.getUpLoadImages(activity).size < 3
        SendFeedbackActivity.getBinding(activity).uploadRecycler.isVisible =
            SendFeedbackActivity.getUpLoadImages(activity).size > 0
        SendFeedbackActivity.getUploadAdapter(activity)!!.submitList(SendFeedbackActivity.getUpLoadImages(activity))
    }

    override fun onPreviewImage(item: Upload?) {
        val index = SendFeedbackActivity.getUpLoadImages(activity).indexOf(item)
        val imageStringList = SendFeedbackActivity.getUpLoadImages(activity).map { it.src }
        // An item not found in the list falls back to the first image.
        val imagePreviewDialog = ImagePreviewDialog(activity, imageStringList, if (index < 0) 0 else index)
        imagePreviewDialog.show()
    }
}
