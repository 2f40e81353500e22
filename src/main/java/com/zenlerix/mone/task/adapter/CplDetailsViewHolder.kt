/*
 * Holds the binding of one step row, built either from a ready binding or by inflating the layout
 * into the given parent without attaching it.
 */
package com.zenlerix.mone.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.databinding.ItemCplDetailsLayoutBinding

class CplDetailsViewHolder(val binding: ItemCplDetailsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(viewGroup: ViewGroup) : this(
        ItemCplDetailsLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
}
