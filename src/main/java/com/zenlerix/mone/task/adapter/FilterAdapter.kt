package com.zenlerix.mone.task.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.ColorRes
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.FilterItem
import com.zenlerix.mone.task.databinding.ItemTxtLayoutBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Choices of the offer filter popup; the current choice ([selectIndex]) is highlighted. */
class FilterAdapter(list: List<FilterItem>, private val selectIndex: Int) :
    BaseQuickAdapter<FilterItem, BindingViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemTxtLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: FilterItem?) {
        if (item == null) return
        val binding = holder.binding as ItemTxtLayoutBinding
        binding.tvTxt.text = item.name
        if (TextUtils.isEmpty(item.icon)) {
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            Glide.with(context).load(item.icon).into(binding.ivIcon)
        }
        val selected = position == selectIndex
        binding.tvTxt.setTextColor(context.getColor(if (selected) ColorRes.txt_select_color else ColorRes.gray333))
        binding.tvTxt.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
