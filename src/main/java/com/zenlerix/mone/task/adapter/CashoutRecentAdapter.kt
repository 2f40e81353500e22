/*
 * Shows recent cash-outs (avatar, name, time, amount) and lets new entries be pushed to the top,
 * keeping at most 20 and scrolling the attached RecyclerView back to the first row. Data sits in a
 * CopyOnWriteArrayList: replaceList swaps it wholesale and prependCashout edits it with item-level
 * notifications. Row taps pass the tapped record to the registered listener's onHistoryItemClick.
 */
package com.zenlerix.mone.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenlerix.mone.task.bean.HistoryCashout
import com.zenlerix.mone.task.databinding.ItemCashoutRecentlyBinding
import com.zenlerix.mone.task.fragment.CashoutHistoryListener
import app.res.MipmapRes
import java.util.concurrent.CopyOnWriteArrayList

/**
 * <pre>
 *     desc   :最近提现记录列表的适配器
 * </pre>
 */
class CashoutRecentAdapter(private val context: Context, private val recyclerView: RecyclerView) : RecyclerView.Adapter<CashoutRecentlyViewHolder>() {
    private var mlist: CopyOnWriteArrayList<HistoryCashout> = CopyOnWriteArrayList()

    private var onItemClickListener: AdapterCallback? = null

    private var select = 0

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced and
     * the whole list is redrawn.
     */
    fun replaceList(list : MutableList<HistoryCashout>? ) {
        list?.let {
            mlist.clear() // 清空旧数据
            mlist.addAll(it) // 添加新数据
            notifyDataSetChanged() // 刷新整个列表
        }
    }

    /**
     * With 20 rows, the last one (index 19) is removed first, and notifyItemRemoved gets the new
     * size, which equals that old index. The insert at 0 then brings the count back to 20.
     */
    fun prependCashout(newCashout: HistoryCashout) {
        val maxSize = 20
        if (mlist.size >= maxSize) {
            mlist.removeAt(mlist.size - 1)
            notifyItemRemoved(mlist.size)
        }
        mlist.add(0, newCashout)
        notifyItemInserted(0)
        // Scrolls smoothly to the top so the new entry is visible; nothing happens if the
        // RecyclerView has no layout manager yet.
        val smoothScroller: RecyclerView.SmoothScroller = object: LinearSmoothScroller(context) {
        }
        smoothScroller.targetPosition = 0
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    override fun onBindViewHolder(
        holder: CashoutRecentlyViewHolder,
        position: Int,
    ) {
        val cashout = mlist[position]

        // The avatar loads from touxiang, with the launcher icon shown until it arrives, and is
        // drawn with a 100-pixel corner radius.
        Glide.with(context)
            .load(cashout.touxiang)
            .placeholder(MipmapRes.ic_launcher)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
            .into(holder.binding.tvAvatar)

        holder.binding.tvName.text = cashout.nickname
        holder.binding.tvTime.text = cashout.time
        holder.binding.tvMoney.text = cashout.currency

        holder.binding.root.setOnClickListener {
            dispatchItemClick(holder, position, cashout)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashoutRecentlyViewHolder {
        val binding: ItemCashoutRecentlyBinding = ItemCashoutRecentlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashoutRecentlyViewHolder(binding)
    }

    fun setOnItemClickListener(listener: CashoutHistoryListener) {
        onItemClickListener = listener
    }

    /**
     * Only the record reaches the listener; holder and position are not used. With no listener
     * set, a tap does nothing.
     */
    private fun dispatchItemClick(holder: CashoutRecentlyViewHolder, position: Int, cashout: HistoryCashout) {
        onItemClickListener?.onHistoryItemClick(cashout)
    }

    companion object {
        // An item's click (HistoryCashoutClickListener)
        @JvmStatic
        fun dispatchItemClick(adapter: CashoutRecentAdapter, holder: CashoutRecentlyViewHolder, position: Int, cashout: HistoryCashout) =
            adapter.dispatchItemClick(holder, position, cashout)
    }
}
