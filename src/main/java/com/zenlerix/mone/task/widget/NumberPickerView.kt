package com.zenlerix.mone.task.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

// Called when the picked index changes.
interface NumberPickerListener {
    fun onValueChange(picker: NumberPickerView, oldValue: Int, newValue: Int)
}

// A wheel picker over a list of texts; its value is the index of the picked text.
class NumberPickerView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    fun updateDisplayedValues(values: Array<String>) {
        displayedValues = null
        minValue = 0
        maxValue = maxOf(values.size - 1, 0)
        displayedValues = values
    }

    fun setOnValueChangedListener(listener: NumberPickerListener) {
        setOnValueChangedListener { _, oldVal, newVal -> listener.onValueChange(this, oldVal, newVal) }
    }
}
