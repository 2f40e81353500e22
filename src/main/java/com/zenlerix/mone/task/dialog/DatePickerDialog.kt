/*
 * Shows a bottom-anchored dialog with month, day and year wheels that start at today's date, and
 * passes the chosen date to the call function on confirm. onCreate fills the three
 * NumberPickerView wheels and attaches listener objects. The companion's static handlers take the
 * dialog as a parameter and keep the chosen day, month and year as strings in its fields.
 * onConfirm dismisses the dialog and joins those strings for the callback. onCreate seeds the
 * fields from today's date, and onMonthChanged parses userChoseYear as an integer, so that field
 * must hold digits when it runs.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.callbacks.PickerChangeListener
import com.zenlerix.mone.task.act.CashoutDetailsActivity
import com.zenlerix.mone.task.widget.NumberPickerView
import dateutil.DateHelper
import app.res.LayoutRes
import app.res.StyleIds
import app.res.ViewIds
import java.text.SimpleDateFormat
import java.util.Date

/**
 * call receives the text built in onConfirm; its return value is ignored.
 */
class DatePickerDialog(context: CashoutDetailsActivity, private val call: (String) -> Any?) :
    AppCompatDialog(context, StyleIds.CustomDialog) {

    /**
     * Kept as Activity and used to inflate the layout; inside this class the name context refers
     * to this field rather than the dialog's own context.
     */
    private var context: Activity = context
    /**
     * Chosen date parts as strings, seeded from the "dd/MM/yyyy" format so month and day start as
     * two digits; the handlers keep that padding.
     */
    private var userChoseDay: String = ""
    private var userChoseMonty: String = ""
    private var userChoseYear: String = ""
    /**
     * type also sets the onConfirm format: 1 joins year, month and day with dashes, 0 joins them
     * with nothing between.
     */
    private val type = 1 // 0 = English month names, 1 = numeric months

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置在底部
        val window = window
        // No decor padding, full width and content height let the window span the bottom edge;
        // attributes is reassigned so the window applies the changed params.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
        }

        setContentView(View.inflate(context, LayoutRes.dialog_date_picker, null))
        // Confirm and cancel use the same listener class, told apart by the second argument, 0 and
        // 1.
        findViewById<TextView>(ViewIds.tvConfirm)!!.setOnClickListener(ActionClickListener(this,
            0))
        findViewById<TextView>(ViewIds.tv_cancel)!!.setOnClickListener(ActionClickListener(this,
            1))

        val timeStamp = System.currentTimeMillis();
        // Today's date in the default time zone; splitting on "/" yields day, month and year at
        // indexes 0, 1 and 2.
        val dateformat = SimpleDateFormat("dd/MM/yyyy").format(Date(timeStamp))

        val dates = dateformat.split("/")
        // With fewer than three parts the wheels stay unfilled and the fields stay empty.
        if (dates.size < 3) {
            return
        }
        userChoseYear = dates[2]
        userChoseMonty = dates[1]
        userChoseDay = dates[0]


        // Type 0 lists only two month names, the previous month and then the current one; month 1
        // wraps to indexes 11 and 0, and a bad index is caught and gives an empty list. Type 1
        // lists all twelve months as two-digit numbers.
        val monthList = if (type == 0) {
            val monty = dates[1].toInt()
            try {
                val months = arrayOf(
                    "Jan",
                    "Feb",
                    "Mar",
                    "Apr",
                    "May",
                    "Jun",
                    "Jul",
                    "Aug",
                    "Seq",
                    "Oct",
                    "Nov",
                    "Dec"
                )
                if (monty > 1) {
                    arrayOf(months[monty - 2], months[monty - 1])
                } else {
                    arrayOf(months[11], months[monty - 1])
                }
            } catch (e: Exception) {
                e.printStackTrace()
                arrayOf<String>()
            }
        } else {
            arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        }

        findViewById<NumberPickerView>(ViewIds.numberPickerView)!!.updateDisplayedValues(monthList)
        // Indexes are zero-based: type 1 selects month minus one, so "03" selects index 2; type 0
        // selects the second entry, the current month.
        findViewById<NumberPickerView>(ViewIds.numberPickerView)!!.value =
            if (type == 0) 1 else dates[1].toInt() - 1
        findViewById<NumberPickerView>(ViewIds.numberPickerView)!!
            .setOnValueChangedListener(PickerChangeListener(13, this, dates))

        // DateHelper supplies the days of today's month and year, and index day minus one selects
        // today, so "07" selects index 6.
        findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!
            .updateDisplayedValues(DateHelper.daysOfMonth(dates[1].toInt(), dates[2].toInt()))
        findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.value = dates[0].toInt() - 1
        findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!
            .setOnValueChangedListener(NumberPickerChangeListener(this, 0))

        // No initial index is set on the year wheel; userChoseYear keeps today's year until
        // onYearChanged replaces it.
        findViewById<NumberPickerView>(ViewIds.numberPickerView_year)!!
            .updateDisplayedValues(DateHelper.years())
        findViewById<NumberPickerView>(ViewIds.numberPickerView_year)!!
            .setOnValueChangedListener(NumberPickerChangeListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onConfirm(dialog: DatePickerDialog) {
            dialog.dismiss()
            Log.e("xxx", "userChoseDay=${dialog.userChoseDay}")
            if (dialog.type == 1) {
                dialog.call.invoke(dialog.userChoseYear + "-" + dialog.userChoseMonty + "-" + dialog.userChoseDay)
            } else {
                dialog.call.invoke(dialog.userChoseYear + dialog.userChoseMonty + dialog.userChoseDay)
            }

        }

        @JvmStatic
        fun onMonthChanged(dialog: DatePickerDialog, months: List<String>, it: Int) {
            dialog.userChoseDay = "01"
            if (dialog.type == 0) {
                if (it == 1) {
                    val member = months[1].toInt()
                    if (member == 1) {
                        val year = dialog.userChoseYear.toInt() + 1
                        dialog.userChoseYear = year.toString()
                    }
                    dialog.userChoseMonty = months[1]
                    dialog.findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.updateDisplayedValues(
                        DateHelper.daysOfMonth(
                            months[1].toInt(),
                            months[2].toInt()
                        )
                    )
                } else {
                    val member = months[1].toInt()
                    if (member == 1) {
                        val year = dialog.userChoseYear.toInt() - 1
                        dialog.userChoseYear = year.toString()
                        dialog.userChoseMonty = "12"
                        dialog.findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.updateDisplayedValues(
                            DateHelper.daysOfMonth(
                                12,
                                months[2].toInt()
                            )
                        )
                    } else {
                        // Pads to two digits, e.g. month 10 minus one gives "09".
                        dialog.userChoseMonty =
                            if (months[1].toInt() - 1 < 10) "0${months[1].toInt() - 1}" else (months[1].toInt() - 1).toString()

                        dialog.findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.updateDisplayedValues(
                            DateHelper.daysOfMonth(
                                months[1].toInt() - 1,
                                months[2].toInt()
                            )
                        )
                    }

                }
            } else {
                dialog.userChoseMonty =
                    arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")[it]
                dialog.findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.updateDisplayedValues(
                    DateHelper.daysOfMonth(it + 1, dialog.userChoseYear.toInt())
                )
                dialog.findViewById<NumberPickerView>(ViewIds.numberPickerView_day)!!.value = 0
            }
        }

        @JvmStatic
        fun onYearChanged(dialog: DatePickerDialog, it: Int) {
            Log.e("xxx", "$it")
            // The wheel index is used directly on DateHelper.years(), so that list must be in the
            // same order as the wheel's values.
            dialog.userChoseYear = DateHelper.years()[it]
        }

        @JvmStatic
        fun onDayChanged(dialog: DatePickerDialog, it: Int) {
            Log.e("xxx", "$it")
            // The zero-based index is shifted and padded: index 6 becomes "07" and index 14
            // becomes "15".
            val i = it + 1
            dialog.userChoseDay = if (i < 10) "0$i" else "$i"
        }
    }
}
