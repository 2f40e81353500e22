package com.zenlerix.mone.task.act.taskrecharge

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.act.new_recharge.ExampleClickListener
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.databinding.ItemPhotoviewBinding
import com.zenlerix.mone.task.tools.ImageLoaderProvider
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.BindingViewHolder
import z2.f_2

class OfferPhotoAdapter(
    private val activity: OfferRechargeActivity,
    private val offerEntity: OfferEntity,
    private val index: Int,
    list: List<*>
) :  f_2(list) {

    override fun g(list: List<*>): Int {
        return list.size
    }

    override fun l(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPhotoviewBinding.inflate(activity.getLayoutInflater())
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun k(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh: BindingViewHolder = holder as BindingViewHolder
        val binding: ItemPhotoviewBinding = vh.binding as ItemPhotoviewBinding
        val url = item as String?

        ViewFinder.log("item="+item)
        if (null != url) {
            ImageLoaderProvider.getEngine()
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
