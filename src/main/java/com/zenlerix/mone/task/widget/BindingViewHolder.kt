package com.zenlerix.mone.task.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** RecyclerView holder that carries the view binding of its item view; the adapter sets [binding] when it creates the holder. */
class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: ViewBinding
}
