// Stand-in for Material's DropdownMenuEndIconDelegate (obfuscated h_2; package-private in Material 1.4.0): the members the dropdown click and touch handlers in app/callbacks use.
package com.google.android.material.textfield;

public class h_2 {
    /** Whether the dropdown popup was just dismissed by this touch. */
    public boolean m;
    /** Time the dropdown was last shown or dismissed. */
    public long o;

    /** Shows or hides the dropdown: no dropdown here. */
    public void u() { }
}
