/*
 * Lists selectable reason tags with a checked or unchecked indicator, using a plain
 * RecyclerView.Adapter over a fixed list. The checked state comes from selectedReasons, matched
 * against each tag's id as a string. The adapter never changes that set: a tap only passes the tag
 * to onItemClick through handleTagClick.
 */
package com.zenlerix.mone.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.bean.TagInfo
import com.zenlerix.mone.task.databinding.ItemReasonSelectBinding
import app.res.DrawableRes

class ReasonAdapter(private val options: List<TagInfo>, private val selectedReasons: Set<String>, private val onItemClick: (TagInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReasonSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ReasonSelectViewHolder?

        val option = options[position]
        // A tag with id 5 is checked only if the set contains "5". The set is read at bind time,
        // so the caller must rebind rows after changing it.
        val isChecked = selectedReasons.contains(option.id.toString())
        holder?.binding?.tvReason?.text = option.tag_name
        holder?.binding?.ivIndicator?.setImageResource(
            if (isChecked) DrawableRes.reason_check_selected else DrawableRes.reason_check_unselected
        )

        holder?.binding?.root?.setOnClickListener { handleTagClick(this, option) }
    }

    override fun getItemCount(): Int = options.size

    companion object {
        fun handleTagClick(v: ReasonAdapter, info: TagInfo) {
            v.onItemClick.invoke(info)
        }
    }

}
