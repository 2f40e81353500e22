/*
 * Watcher on one code box that moves focus to the next box once this box has text, then tells the
 * activity the code changed.
 */
package com.zenlerix.mone.task.bind_phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

public final class CodeTextWatcher implements TextWatcher {
    final FillCodeAct activity;
    private final int index;

    public CodeTextWatcher(FillCodeAct fillCodeAct, int i) {
        this.activity = fillCodeAct;
        this.index = i;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty, so focus stays put but the change is still
        // reported.
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            obj = "";
        }
        // The last box has no next box, so typing there keeps focus. For example, with 6 boxes,
        // index 5 fails the check against size minus one, which is 5.
        if (obj.length() > 0 && this.index < FillCodeAct.getCodeEditTexts(activity).size() - 1) {
            ((TextInputEditText) FillCodeAct.getCodeEditTexts(activity).get(this.index + 1)).requestFocus();
        }
        // This runs on every edit, including clears, so the activity hears of deletions as well as
        // entries.
        FillCodeAct.onCodeChanged(activity);
    }
}
