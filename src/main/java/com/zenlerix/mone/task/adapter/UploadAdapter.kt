/*
 * Shows picked images as thumbnails, each with a remove button, and routes taps to
 * UploadImageListener: the remove button calls onDeleteImage and a tap on the row calls
 * onPreviewImage. The companion functions make the same two listener calls for code that holds the
 * adapter.
 */
package com.zenlerix.mone.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenlerix.mone.task.act.sendfeedback.UploadImageListener
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.databinding.ItemuploadLayoutBinding
import app.res.MipmapRes
import com.chad.library.adapter4.BaseQuickAdapter
import viewholder.UploadViewHolder
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class UploadAdapter(
    list: ArrayList<Upload>,
    private val listener: UploadImageListener
) :
    BaseQuickAdapter<Upload, UploadViewHolder>(list) {


    override fun onBindViewHolder(holder: UploadViewHolder, position: Int, t: Upload?) {
        t?.also {
            // UploadViewHolder holds only the root view, so the generated binding is rebuilt from
            // it on each bind.
            val binding = ItemuploadLayoutBinding.bind(holder.itemView)
            // A failed load shows the launcher icon instead.
            Glide.with(context)
                .load(it.src)
                .error(MipmapRes.ic_launcher)
                .into(binding.itemIcon)

            binding.imgRemove.setOnClickListener {
                listener.onDeleteImage(t)
            }

            binding.root.setOnClickListener {
                listener.onPreviewImage(t)
            }
        }
    }

    /**
     * Inflates with the context the base adapter passes in, not the parent's, and hands the holder
     * only the root view.
     */
    override fun onCreateViewHolder(context: Context, view: ViewGroup, viewType: Int): UploadViewHolder {
        return UploadViewHolder(ItemuploadLayoutBinding.inflate(LayoutInflater.from(context), view, false).root)
    }

    companion object {
        // Item clicks (UploadClickListener): remove the image, or open it in the preview
        @JvmStatic
        fun notifyRemove(adapter: UploadAdapter, upload: Upload) = adapter.listener.onDeleteImage(upload)

        @JvmStatic
        fun notifySelect(adapter: UploadAdapter, upload: Upload) = adapter.listener.onPreviewImage(upload)
    }

}
