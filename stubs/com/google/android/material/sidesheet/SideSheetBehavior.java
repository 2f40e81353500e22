// Stand-in for Material's SideSheetBehavior (Material 1.8+; the build has 1.4.0), members under their obfuscated names: i = drag helper, h = state, r = set state. Only what the settle runnable in socket/TaskRunner uses.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    /** Sets the sheet state. */
    public void r(int state) {
        h = state;
    }
}
