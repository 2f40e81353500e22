// Stand-in for Material's MaterialDatePicker internals (obfuscated v_2; Material 1.4.0 keeps these members private): the fields and methods the input-mode toggle click in app/callbacks/ClickDispatcher uses.
package com.google.android.material.datepicker;

import android.view.View;
import com.google.android.material.internal.CheckableImageButton;

public class v_2 {
    /** Confirm button. */
    public View B;
    /** Input-mode toggle. */
    public CheckableImageButton z;
    /** Input mode: 0 calendar, 1 text. */
    public int o;
    public Selection selection;

    public Selection g() {
        return selection;
    }

    /** Updates the toggle's description for its state: nothing to describe here. */
    public void k(CheckableImageButton toggle) { }

    /** Shows the picker fragment of the current input mode: no fragments here. */
    public void j() { }

    /** The picker's date selector. */
    public interface Selection {
        /** Whether a full selection has been made. */
        boolean J();
    }
}
