/*
 * Key listener bound to one code box by its index. When delete is pressed in a box that is already
 * empty, it moves focus back and clears the previous box, so repeated deletes walk backward
 * through the digits.
 */
package com.zenlerix.mone.task.bind_phone;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class CodeKeyListener implements View.OnKeyListener {
    final FillCodeAct activity;
    private final int index;

    public CodeKeyListener(FillCodeAct fillCodeAct, int i) {
        this.activity = fillCodeAct;
        this.index = i;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        Editable text;
        // Delete pressed on an empty box: clear the previous box and move focus back to it
        if (i == 67 && keyEvent != null && keyEvent.getAction() == 0 && (text = ((TextInputEditText) FillCodeAct.getCodeEditTexts(activity).get(this.index)).getText()) != null) {
            // Box 0 has no previous box. A non-empty box lets the key delete its own text
            // normally, so both cases return false.
            if ((text.length() == 0) && this.index > 0) {
                ((TextInputEditText) FillCodeAct.getCodeEditTexts(activity).get(this.index - 1)).requestFocus();
                ((TextInputEditText) FillCodeAct.getCodeEditTexts(activity).get(this.index - 1)).setText("");
                // Returning true consumes the key, so default delete handling does not also run.
                return true;
            }
            return false;
        }
        return false;
    }
}
