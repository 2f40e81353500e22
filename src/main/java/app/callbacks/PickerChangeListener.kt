package app.callbacks

import com.zenlerix.mone.task.dialog.DatePickerDialog
import com.zenlerix.mone.task.widget.NumberPickerListener
import com.zenlerix.mone.task.widget.NumberPickerView

/** Number picker listener whose body is chosen by [kind]. */
class PickerChangeListener(
    @JvmField val kind: Int,
    @JvmField val dialog: Any?,
    @JvmField val values: Any?
) : NumberPickerListener {

    @Suppress("UNCHECKED_CAST")
    override fun onValueChange(picker: NumberPickerView, oldValue: Int, newValue: Int) {
        when (kind) {
            // Month picker of the date dialog; [values] is today's day, month and year
            13 -> DatePickerDialog.onMonthChanged(dialog as DatePickerDialog, values as List<String>, newValue)
        }
    }
}
