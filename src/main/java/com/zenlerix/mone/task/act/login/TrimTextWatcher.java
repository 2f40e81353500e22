/*
 * Keeps the shared invite code in TaskStateHolder in step with an editable field: after each edit
 * the text is trimmed and stored, and the other two callbacks do nothing.
 */
package com.zenlerix.mone.task.act.login;


import android.text.Editable;
import android.text.TextWatcher;

import com.zenlerix.mone.task.act.TaskStateHolder;

public final class TrimTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String string;
        // A null Editable, or a null string from it, is stored as an empty string rather than
        // null; for example "  AB12 " is stored as "AB12".
        if (editable == null || (string = editable.toString()) == null) {
            string = null;
        } else {
            string = kotlin.text.StringsKt.trim((CharSequence) string).toString();
        }
        if (string == null) {
            string = "";
        }
        TaskStateHolder.INSTANCE.setInviteCode(string);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
