/*
 * Binds one of two row kinds into a quick-adapter list. The constructor's type picks the row kind
 * once for the whole adapter, not per item. onItemViewHolderCreated attaches the matching view
 * binding to each new TViewHolder2, and convert reads that binding back and fills it from the
 * item. Type 0 expects Reward items with the top-row binding, and any other value expects PayCard
 * items with the bottom-row binding. The layout id, type and data must agree, or the casts fail at
 * runtime.
 */
package com.zenlerix.mone.task.dialog

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlerix.mone.task.bean.PayCard
import com.zenlerix.mone.task.bean.Reward
import com.zenlerix.mone.task.databinding.ItemCerBottomBinding
import com.zenlerix.mone.task.databinding.ItemCerTopBinding
import com.zenlerix.mone.task.widget.TViewHolder2
import com.chad.library.adapter.base.BaseQuickAdapter

class CerAdapter(layoutResId: Int, val type: Int, data: MutableList<Any?>?) :
    BaseQuickAdapter<Any?, TViewHolder2>(layoutResId, data) {
    override fun convert(helper: TViewHolder2, item: Any?) {
        when (type) {
            0 -> {
                (helper as TViewHolder2).apply {
                    (getBinding() as ItemCerTopBinding).apply {
                        // Smart cast: from here on item is used as a Reward, and any other item
                        // throws ClassCastException.
                        item as Reward
                        // TextUtils.isEmpty is true for both null and "", so a missing reward_name
                        // shows the placeholder instead of blank text.
                        tvType.text =
                            if (TextUtils.isEmpty(item.reward_name)) "···" else item.reward_name
                        tvCoin.text = item.reward
                        tvTime.text = item.date_time
                    }

                }
            }

            else -> {
                (helper as TViewHolder2).apply {
                    (getBinding() as ItemCerBottomBinding).apply {
                        item as PayCard
                        tvStartOne.text = item.pay_file_name
                        tvEndOne.text = item.pay_val
                    }
                }
            }
        }

    }

    override fun onItemViewHolderCreated(helper: TViewHolder2, viewType: Int) {
        when (type) {
            0 -> {
                (helper as TViewHolder2).apply {
                    // The binding is made once per holder, so convert can reuse it on every
                    // rebind.
                    setBinding(ItemCerTopBinding.bind(helper.itemView))
                }
            }

            else -> {
                (helper as TViewHolder2).apply {
                    setBinding(ItemCerBottomBinding.bind(helper.itemView))
                }
            }
        }
    }
}
