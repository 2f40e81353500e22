package com.zenlerix.mone.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.zenlerix.mone.task.bean.InviteBroadcastBean
import com.zenlerix.mone.task.databinding.ItemInviteBannerBinding
import com.zenlerix.mone.task.widget.BindingViewHolder

/** Scrolling one-line notices of the invite page (the invite broadcast list): one message per banner page. */
class BannerAdapter2(data: List<Any?>) : BannerAdapter<Any?, BindingViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemInviteBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindView(holder: BindingViewHolder, data: Any?, position: Int, size: Int) {
        val binding = holder.binding as ItemInviteBannerBinding
        binding.tvInfo.text = (data as? InviteBroadcastBean)?.msg.orEmpty()
    }
}
