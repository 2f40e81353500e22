/*
 * Feeds a ViewPager2 with one zoomable PhotoView per image URL. Glide loads each URL when its page
 * is bound, and a tap on any page calls the single onPhotoClick callback.
 */
package com.zenlerix.mone.task.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class PhotoAdapter(
    private val items: List<String>,
    private val onPhotoClick: () -> Unit
) : RecyclerView.Adapter<PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // Pages are built in code rather than inflated. ViewPager2 requires each page to fill it,
        // hence MATCH_PARENT in both directions.
        val photoView = PhotoView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )
            setOnClickListener {  onPhotoClick() }
        }
        return PhotoViewHolder(photoView)
    }
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val url = items[position]
        // Loading through Glide into the view replaces any earlier request on a recycled page.
        Glide.with(holder.photoView).load(url).into(holder.photoView)
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** A tap on a photo (MultiActionClickListener kind 1). */
        @JvmStatic
        fun invokePhotoClick(adapter: PhotoAdapter) = adapter.onPhotoClick()
    }
}
