/*
 * Watcher on the phone field that passes the whole text to the view model after every edit, so the
 * validation state follows the typing.
 */
package com.zenlerix.mone.task.bind_phone;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    final FillPhoneAct activity;

    public PhoneTextWatcher(FillPhoneAct fillPhoneAct) {
        this.activity = fillPhoneAct;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FillPhoneAct fillPhoneAct = this.activity;
        FillPhoneCompanion fillPhoneCompanion = FillPhoneAct.Companion;
        PhoneViewModel viewModel = fillPhoneAct.getViewModel();
        // A null Editable becomes an empty string, which the view model turns into the empty
        // state.
        String obj = editable != null ? editable.toString() : null;
        if (obj == null) {
            obj = "";
        }
        // The text is passed untrimmed. updatePhoneNumber stores it as typed and trims only a copy
        // for checking.
        viewModel.updatePhoneNumber(obj);
    }
}
