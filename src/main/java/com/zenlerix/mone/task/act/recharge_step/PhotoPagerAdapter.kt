/*
 * Shows a list of image URLs as pager pages. Each page loads its image through the rounded-image
 * helper and gets a RechargeDialogClickListener built from its position and 0. Holders keep their
 * inflated binding so the bind step can cast it back.
 */
package com.zenlerix.mone.task.act.recharge_step

import android.content.Context
import android.view.ViewGroup
import com.zenlerix.mone.task.databinding.ItemPhotoviewBinding
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.widget.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class PhotoPagerAdapter(
    private val activity: OfferStepRechargeActivity,
    list: ArrayList<String>
) : BaseQuickAdapter<String, BindingViewHolder>(list) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: String?) {
        // A null item leaves the page unbound.
        if (item != null) {
            // This cast relies on onCreateViewHolder storing an ItemPhotoviewBinding.
            with(holder.binding as ItemPhotoviewBinding) {
                GlideImageEngine.loadRoundedImage(
                    activity,
                    item,
                    img,
                    20
                )
                img.setOnClickListener(RechargeDialogClickListener(position, 0, activity))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Inflated without a parent, so no parent layout params apply.
        val vb = ItemPhotoviewBinding.inflate(activity.layoutInflater)
        val holder = BindingViewHolder(vb.root)
        // Stored so onBindViewHolder can read it back.
        holder.binding = vb
        return holder
    }
}
