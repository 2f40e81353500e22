package com.zenlerix.mone.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding

/** The single header row above the offer list; [onBind] fills it each time it is bound. */
class HeaderAdapter(private val onBind: (ItemOfferListHeaderBinding) -> Unit) :
    RecyclerView.Adapter<OfferListHeaderViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListHeaderViewHolder {
        val binding = ItemOfferListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferListHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OfferListHeaderViewHolder, position: Int) {
        onBind(holder.binding)
    }
}
