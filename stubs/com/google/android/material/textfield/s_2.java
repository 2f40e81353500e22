// Stand-in for Material's PasswordToggleEndIconDelegate (obfuscated s_2; package-private in Material 1.4.0): the members the toggle click in app/callbacks/ClickDispatcher uses.
package com.google.android.material.textfield;

import android.widget.EditText;

public class s_2 {
    public EditText f;

    /** Refreshes the end icon after the toggle: nothing to refresh here. */
    public void q() { }
}
