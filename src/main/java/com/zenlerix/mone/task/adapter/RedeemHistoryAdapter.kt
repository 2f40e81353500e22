/*
 * Binds redeem-history records into item_cashout_history rows through CashoutHistoryViewHolder,
 * reusing the withdrawal-history layout. The status code chooses one of three icon and colour
 * pairs, and the creation time is formatted as text. Type, bank name and money are copied as text.
 * Null items are skipped without touching the row.
 */
package com.zenlerix.mone.task.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlerix.mone.task.act.CoinHistoryActivity
import com.zenlerix.mone.task.bean.RedeemHistoryEntity
import com.zenlerix.mone.task.databinding.ItemCashoutHistoryBinding
import com.chad.library.adapter4.BaseQuickAdapter
import app.res.ColorRes
import app.res.DrawableRes
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class RedeemHistoryAdapter(ctx: CoinHistoryActivity, list: ArrayList<*>) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(list as List<Any>) {

    private val ctx: Activity = ctx

    override fun onCreateViewHolder(mContext: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCashoutHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashoutHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = holder as CashoutHistoryViewHolder?
        val dataBean = item as RedeemHistoryEntity?
        if (dataBean != null) {
            dataBean.let {
                val status = dataBean?.status
                holder?.binding?.itemStatus?.setText(dataBean?.status_name)

                // Codes 2, 3 and 7 share ic_status2 with status_color1, and code 4 uses ic_status1
                // with status_color2. Any other value falls to ic_status3 with status_color3.
                if (status == 2 || status == 3) {
                    holder?.binding?.itemIcon?.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableRes.ic_status2))
                    holder?.binding?.itemStatus?.setTextColor(ctx.getColor(ColorRes.status_color1))
                } else if (status == 4) {
                    holder?.binding?.itemIcon?.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableRes.ic_status1))
                    holder?.binding?.itemStatus?.setTextColor(ctx.getColor(ColorRes.status_color2))
                } else if (status == 7) {
                    holder?.binding?.itemIcon?.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableRes.ic_status2))
                    holder?.binding?.itemStatus?.setTextColor(ctx.getColor(ColorRes.status_color1))
                } else {
                    holder?.binding?.itemIcon?.setImageDrawable(ContextCompat.getDrawable(ctx, DrawableRes.ic_status3))
                    holder?.binding?.itemStatus?.setTextColor(ctx.getColor(ColorRes.status_color3))
                }
                // 秒级时间戳补齐为毫秒
                val createTime = dataBean?.create_time!!
                // Ten characters means seconds, so 1234567890 becomes 1234567890000 ms. Other
                // lengths are used as milliseconds, and non-digits make toLong throw
                // NumberFormatException.
                val millis = if (createTime.length == 10) createTime + "000" else createTime
                // A new SimpleDateFormat is built on each bind and formats in the device's default
                // time zone and locale.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(millis.toLong()))
                holder?.binding?.itemDate?.setText(date)
                holder?.binding?.itemName?.setText(dataBean?.type_name)
                holder?.binding?.itemCard?.setText(dataBean?.user_bank_name)
                holder?.binding?.itemMoney?.setText(dataBean?.money)
            }
        }

    }

}
