/*
 * Shows each example image as a rounded thumbnail in a list. onCreateViewHolder stores the
 * inflated ItemPhotoviewBinding on the holder so that onBindViewHolder can cast it back, and a tap
 * passes the whole previewUrls list and the tapped row's position to a TaskClickListener.
 */
package com.zenlerix.mone.task.act.seventeen

import android.content.Context
import android.view.ViewGroup
import com.zenlerix.mone.task.act.TaskClickListener
import com.zenlerix.mone.task.bean.ExamlpeImg
import com.zenlerix.mone.task.databinding.ItemPhotoviewBinding
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 预览图
 *
 * @property activity TaskSeventeenActivity
 * @property previewUrls ArrayList<String>
 */
class PreviewImageAdapter(
    val activity: TaskSeventeenActivity,
    private val previewUrls: ArrayList<String>,
    datas:ArrayList<ExamlpeImg>
) : BaseQuickAdapter<ExamlpeImg, BindingViewHolder>(datas) {
    override fun onBindViewHolder(holder: BindingViewHolder,position:Int, item: ExamlpeImg?) {
        ViewFinder.log("item=${item.toString()}")
        // A row with a null item gets no image load and no click listener.
        if (item == null) return
        val urls = previewUrls
        GlideImageEngine
            .loadRoundedImage(
                activity,
                item.img,
                (holder.binding as ItemPhotoviewBinding).img,
                20
            )
        val listener = TaskClickListener(activity, urls,position, 1)
        (holder.binding as ItemPhotoviewBinding).img.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, type: Int): BindingViewHolder {
        val binding = ItemPhotoviewBinding.inflate(activity.layoutInflater)
        val result = BindingViewHolder(binding.root)
        result.binding = binding
        return result
    }

}
