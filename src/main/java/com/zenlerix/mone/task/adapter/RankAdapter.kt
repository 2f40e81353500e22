package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.Ranking
import com.zenlerix.mone.task.databinding.ItemInviteBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Referral leaderboard rows below the top three; the prize column shows only for the weekly board. */
class RankAdapter(list: MutableList<Ranking>) : BaseQuickAdapter<Ranking, BindingViewHolder>(list) {

    private var showPrize = true

    fun setShowPrize(show: Boolean) {
        if (showPrize == show) return
        showPrize = show
        notifyItemRangeChanged(0, itemCount)
    }

    @JvmName("replaceItems")
    fun setItems(list: List<Ranking>) {
        submitList(list)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemInviteBinding.inflate(LayoutInflater.from(context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, item: Ranking?) {
        if (item == null) return
        val binding = holder.binding as ItemInviteBinding
        binding.tvRank.text = item.ranking.toString()
        Glide.with(context).load(item.touxiang).circleCrop().into(binding.imgAva)
        binding.tvRankName.text = item.nickname
        binding.tvRefer.text = item.invite_count.toString()
        binding.tvRankCommission.text = item.reward_money
        binding.tvPrizeCommission.text = item.ranking_reward_money
        binding.tvPrizeCommission.visibility = if (showPrize) View.VISIBLE else View.GONE
    }
}
