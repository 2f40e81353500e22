// Stand-in for Material's ClearTextEndIconDelegate (obfuscated c_2; package-private in Material 1.4.0): the members the clear-text click in app/callbacks/ClickDispatcher uses.
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    /** Refreshes the end icon after the text changed: nothing to refresh here. */
    public void q() { }
}
