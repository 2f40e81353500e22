/*
 * Shows a list of image URLs in a RecyclerView, each row inflated from an item photo view binding
 * that is kept on a BindingViewHolder. On bind, the URL is loaded as a rounded image through
 * GlideImageEngine, and the image gets an ExampleClickListener carrying the offer, this adapter's
 * index and the row position. Rows whose item is null are left untouched.
 */
package com.zenlerix.mone.task.act.taskrecharge

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.act.new_recharge.ExampleClickListener
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.databinding.ItemPhotoviewBinding
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class OfferPhotoAdapter(
    private val activity: OfferRechargeActivity,
    private val offerEntity: OfferEntity,
    private val index: Int,
    list: List<*>
) :  BaseQuickAdapter<Any, RecyclerView.ViewHolder>(list as List<Any>) {

    override fun getItemCount(list: List<Any>): Int {
        return list.size
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root gets default layout params instead of ones from
        // the RecyclerView.
        val binding = ItemPhotoviewBinding.inflate(activity.getLayoutInflater())
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Both casts rely on the holder having been built by onCreateViewHolder above.
        val vh: BindingViewHolder = holder as BindingViewHolder
        val binding: ItemPhotoviewBinding = vh.binding as ItemPhotoviewBinding
        // An item that is not a String throws ClassCastException here.
        val url = item as String?

        ViewFinder.log("item="+item)
        if (null != url) {
            GlideImageEngine
                .loadRoundedImage(activity, url, binding.img, 20)
            binding.img.setOnClickListener(
                ExampleClickListener(
                    activity, offerEntity, index, position,
                    1
                )
            )
        }
    }


}
