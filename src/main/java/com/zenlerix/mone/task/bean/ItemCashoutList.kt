package com.zenlerix.mone.task.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A cash-out option (daily_withdrawal_list; special tasks become one too). [isSelected] is the
 * list's own selection flag, [my_count_down] the remaining seconds of a special task.
 * Parcelable: the cash-out screen gets it in the intent extras under "entity".
 */
@Keep
data class ItemCashoutList(
    var isSelected: Boolean = false,
    val area: Int = 0,
    val hot: Int = 0,
    val id: Int = 0,
    val img: String = "",
    val jf: Int = 0,
    val local_money: String = "",
    val completion_conditions: Int = 0,
    val success_conditions: Int = 0,
    val money: Float = 0f,
    val my_count_down: Long = 0L,
    val pay_name: String = "",
    val remark: String = "",
    val small_pay_status: Int = 0,
    val status: Int = 0,
    val symbol: String = "",
    val tx_type: Int = 0,
    val get_task_sum: Int = 0,
    val type: Int = 0,
    val tomorrow_flag: Int = 0,
    val pay_ad_flag: Int = 0,
    val event_type: Int = 0,
    val event_name: String = ""
) : Parcelable {

    private constructor(p: Parcel) : this(
        p.readInt() != 0, p.readInt(), p.readInt(), p.readInt(), p.readString().orEmpty(), p.readInt(),
        p.readString().orEmpty(), p.readInt(), p.readInt(), p.readFloat(), p.readLong(),
        p.readString().orEmpty(), p.readString().orEmpty(), p.readInt(), p.readInt(), p.readString().orEmpty(),
        p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readString().orEmpty()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(area)
        dest.writeInt(hot)
        dest.writeInt(id)
        dest.writeString(img)
        dest.writeInt(jf)
        dest.writeString(local_money)
        dest.writeInt(completion_conditions)
        dest.writeInt(success_conditions)
        dest.writeFloat(money)
        dest.writeLong(my_count_down)
        dest.writeString(pay_name)
        dest.writeString(remark)
        dest.writeInt(small_pay_status)
        dest.writeInt(status)
        dest.writeString(symbol)
        dest.writeInt(tx_type)
        dest.writeInt(get_task_sum)
        dest.writeInt(type)
        dest.writeInt(tomorrow_flag)
        dest.writeInt(pay_ad_flag)
        dest.writeInt(event_type)
        dest.writeString(event_name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemCashoutList> {
            override fun createFromParcel(source: Parcel) = ItemCashoutList(source)
            override fun newArray(size: Int) = arrayOfNulls<ItemCashoutList>(size)
        }
    }
}
