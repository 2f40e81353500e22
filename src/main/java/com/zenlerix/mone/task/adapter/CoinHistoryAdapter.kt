/*
 * Binds coin-history records to rows showing a signed amount, the record type name and its remark.
 */
package com.zenlerix.mone.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlerix.mone.task.act.CoinHistoryActivity
import com.zenlerix.mone.task.bean.CoinHistoryEntity
import com.zenlerix.mone.task.databinding.ItemCoinHistoryLayoutBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class CoinHistoryAdapter(
    private val ctx: CoinHistoryActivity,
    list: ArrayList<CoinHistoryEntity>,
) : BaseQuickAdapter<CoinHistoryEntity, CoinHistoryViewHolder>(list) {

    override fun onBindViewHolder(holder: CoinHistoryViewHolder, position: Int, t: CoinHistoryEntity?) {
        t?.also {
            // sub_type 1 is shown as a gain with "+" and every other value as a deduction with
            // "-". The sign is prefixed to balance as it stands.
            if (it.sub_type == 1) {
                holder.binding.tvCoin.text = "+${it.balance}"
            } else {
                holder.binding.tvCoin.text = "-${it.balance}"
            }
            holder.binding.tvName.text = it.sub_type_name
            holder.binding.tvInfo.text = t.remark

        }
    }

    /**
     * Inflates each row without attaching it, since the RecyclerView adds it.
     */
    override fun onCreateViewHolder(context: Context, view: ViewGroup, viewType: Int): CoinHistoryViewHolder {
        val binding: ItemCoinHistoryLayoutBinding = ItemCoinHistoryLayoutBinding.inflate(LayoutInflater.from(view.context), view, false)
        return CoinHistoryViewHolder(binding)
    }
}
