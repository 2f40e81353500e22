package com.zenlerix.mone.task.user_profile

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.DrawableRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.UserProfileOption
import com.zenlerix.mone.task.databinding.ItemUserProfileOptionBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/**
 * Answer options of one user-profile survey page. Selected options are highlighted with a tick
 * (multiple choice) or a radio mark (single choice); a tap hands the option to [onOptionSelected].
 */
class UserProfileClickHandler(
    private val onOptionSelected: (UserProfileOption) -> Unit
) : BaseQuickAdapter<UserProfileOption, BindingViewHolder>() {

    private var selectedIds: Set<Int> = emptySet()
    private var multiSelect = false

    /** Shows a page's [options] with [selected] option ids marked. */
    @SuppressLint("NotifyDataSetChanged")
    fun showPage(options: List<UserProfileOption>, selected: Set<Int>, multiple: Boolean) {
        selectedIds = selected
        multiSelect = multiple
        submitList(options)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemUserProfileOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: UserProfileOption?) {
        if (item == null) return
        val binding = holder.binding as ItemUserProfileOptionBinding
        val selected = selectedIds.contains(item.id)
        binding.tvLabel.text = item.label
        binding.tvDescription.visibility = if (TextUtils.isEmpty(item.description)) View.GONE else View.VISIBLE
        binding.tvDescription.text = item.description
        binding.rootOption.setBackgroundResource(
            if (selected) DrawableRes.bg_user_profile_option_selected else DrawableRes.bg_user_profile_option_unselected
        )
        binding.imgIndicator.setImageResource(
            when {
                multiSelect && selected -> DrawableRes.ic_user_profile_check_on
                multiSelect -> DrawableRes.ic_user_profile_check_off
                selected -> DrawableRes.ic_user_profile_radio_on
                else -> DrawableRes.ic_user_profile_radio_off
            }
        )
        binding.rootOption.setOnClickListener { onOptionClick(this, item) }
    }

    companion object {
        fun onOptionClick(adapter: UserProfileClickHandler, option: UserProfileOption) {
            adapter.onOptionSelected.invoke(option)
        }
    }
}
