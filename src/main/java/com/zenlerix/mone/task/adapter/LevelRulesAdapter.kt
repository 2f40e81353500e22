package com.zenlerix.mone.task.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.res.ColorRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.InviteLevelRuleItem
import com.zenlerix.mone.task.databinding.ItemInviteLevelRuleBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Rows of the invite level table (level, referrals, referral reward, commission rate); the user's current level is marked. */
class LevelRulesAdapter(list: List<InviteLevelRuleItem>) :
    BaseQuickAdapter<InviteLevelRuleItem, BindingViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemInviteLevelRuleBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: InviteLevelRuleItem?) {
        if (item == null) return
        val binding = holder.binding as ItemInviteLevelRuleBinding
        binding.tvLevel.text = item.levelLabel
        binding.tvReferrals.text = item.referrals
        binding.tvRefRewards.text = item.refRewards
        binding.tvCommRate.text = item.commRate
        val rowColor = when {
            item.isCurrentLevel -> ColorRes.invite_rules_row_current
            position % 2 == 1 -> ColorRes.invite_rules_row_alt
            else -> ColorRes.transparent
        }
        binding.rowRoot.setBackgroundColor(context.getColor(rowColor))
        val textColor = context.getColor(if (item.isCurrentLevel) ColorRes.invite_rules_accent else ColorRes.invite_rules_body_text)
        val style = if (item.isCurrentLevel) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        listOf(binding.tvLevel, binding.tvReferrals, binding.tvRefRewards, binding.tvCommRate).forEach {
            it.setTextColor(textColor)
            it.typeface = style
        }
    }
}
