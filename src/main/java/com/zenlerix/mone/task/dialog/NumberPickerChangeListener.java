/*
 * Forwards picker value changes to a DatePickerDialog: mode 0 reports the new value through
 * onDayChanged and any other mode through onYearChanged.
 */
package com.zenlerix.mone.task.dialog;

import com.zenlerix.mone.task.widget.NumberPickerListener;
import com.zenlerix.mone.task.widget.NumberPickerView;

public final class NumberPickerChangeListener implements NumberPickerListener {
    // selects which picker this listener reports to the dialog
    public final int mode;
    public final DatePickerDialog dialog;

    public NumberPickerChangeListener(DatePickerDialog datePickerDialog, int mode) {
        this.mode = mode;
        this.dialog = datePickerDialog;
    }

    @Override // com.zenlerix.mone.task.widget.NumberPickerListener
    public final void onValueChange(NumberPickerView numberPickerView, int oldValue, int newValue) {
        // oldValue and the picker are ignored; only newValue reaches the dialog, so a change from
        // 3 to 4 under mode 0 calls onDayChanged with 4.
        switch (this.mode) {
            case 0:
                DatePickerDialog.onDayChanged(dialog, newValue);
                return;
            default:
                DatePickerDialog.onYearChanged(dialog, newValue);
                return;
        }
    }
}
