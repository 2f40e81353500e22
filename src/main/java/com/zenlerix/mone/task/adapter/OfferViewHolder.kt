package com.zenlerix.mone.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.databinding.ItemOfferLayoutBinding

/** Holder of one offer row of the offer list. */
class OfferViewHolder(val binding: ItemOfferLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        ItemOfferLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
