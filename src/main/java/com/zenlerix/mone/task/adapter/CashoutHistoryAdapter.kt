/*
 * Binds each withdrawal-history record to an item_cashout_history row of the older
 * BaseQuickAdapter API. The record's status code picks an icon and a status colour, and the
 * creation timestamp is formatted as text. Type, bank name and money are copied into text views.
 * The activity passed in serves only as the context for drawables and colours.
 */
package com.zenlerix.mone.task.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlerix.mone.task.bean.WithdrawHistoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.ViewIds
import java.text.SimpleDateFormat
import java.util.Date

class CashoutHistoryAdapter(mActivity: FragmentActivity,list: List<*>?) : BaseQuickAdapter<Any?, BaseViewHolder>(LayoutRes.item_cashout_history,list) {
    private var mActivity: Activity = mActivity

    override fun convert(
        helper: BaseViewHolder?,
        item: Any?
    ) {
        val holder = helper!!
        // Every list element must be a WithdrawHistoryEntity; any other type throws
        // ClassCastException here.
        val data = item as WithdrawHistoryEntity

        getItemPosition(data)

        val itemIcon = holder!!.getView<ImageView>(ViewIds.item_icon)
        val itemDate = holder!!.getView<TextView>(ViewIds.item_date)
        val itemName = holder!!.getView<TextView>(ViewIds.item_name)
        val itemCard = holder!!.getView<TextView>(ViewIds.item_card)
        val itemMoney = holder!!.getView<TextView>(ViewIds.item_money)
        val itemStatus = holder!!.getView<TextView>(ViewIds.item_status)

        var status = data.status
        itemStatus.setText(data.status_name)
        // Status 4 gets the check icon and status 2, 3 or 7 gets the progress icon. Any other
        // code, including an unknown one, falls through to the error styling.
        if(status == 4){
            itemIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, DrawableRes.status_icon_check))
            itemStatus.setTextColor(mActivity.getColor(ColorRes.status_color2))
        }else if(status == 2 || status == 3 || status == 7){
            itemIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, DrawableRes.status_icon_progress))
            itemStatus.setTextColor(mActivity.getColor(ColorRes.status_color1))
        }else{
            itemIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, DrawableRes.status_icon_error))
            itemStatus.setTextColor(mActivity.getColor(ColorRes.status_color3))
            // Only the error branch replaces the plain status text. It appends tx_notice after a
            // space when tx_notice is non-empty.
            itemStatus.setText("${data.status_name} ${if(TextUtils.isEmpty(data.tx_notice)) "" else data.tx_notice}")
        }

        // 秒级时间戳补齐为毫秒
        val createTime = data.create_time
        // A 10-character value is treated as seconds, so 1234567890 becomes 1234567890000. Any
        // other length is parsed as milliseconds unchanged, and a non-numeric string makes toLong
        // throw. SimpleDateFormat then renders it in the device's default time zone.
        val millis = if (createTime.length == 10) createTime + "000" else createTime
        itemDate.setText(
            SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                Date(millis.toLong())
            )
        )
        itemName.setText(data.type_name)
        itemCard.setText(data.user_bank_name)
        itemMoney.setText(data.money)
    }
}
