/*
 * Binds a list of image URL strings into ItemPhotoviewBinding rows. Each non-null URL is loaded
 * with rounded corners through GlideImageEngine, and its image gets an ExampleClickListener built
 * from the offer, this adapter's index, the row position and 0. The binding rides on the
 * BindingViewHolder so binding can cast it back.
 */
package com.zenlerix.mone.task.act.new_recharge

import android.content.Context
import android.view.ViewGroup
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.databinding.ItemPhotoviewBinding
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class OfferPhotoAdapter(
    private val activity: OfferNewRechargeActivity,
    private val offerEntity: OfferEntity,
    private val index: Int,
    list: List<String>
) : BaseQuickAdapter<String, BindingViewHolder>(list) {

    override fun getItemCount(items: List<String>): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        // Inflated with no parent, so the root's XML layout params are not applied against the
        // RecyclerView.
        val binding = ItemPhotoviewBinding.inflate(activity.layoutInflater)
        val holder = BindingViewHolder(binding.root)
        // onBindViewHolder reads this back and casts it to ItemPhotoviewBinding, so it must be set
        // before the holder is bound.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        item: String?
    ) {
        ViewFinder.log("item=${item}")
        // A null item leaves the row untouched, so a recycled holder keeps the image and listener
        // from its earlier binding.
        item?.let {
            GlideImageEngine.loadRoundedImage(
                activity,
                it,
                (holder.binding as ItemPhotoviewBinding).img,
                20
            )
            (holder.binding as ItemPhotoviewBinding).img.setOnClickListener(
                ExampleClickListener(
                    activity,
                    offerEntity,
                    index,
                    position,
                    0
                )
            )
        }
    }
}
