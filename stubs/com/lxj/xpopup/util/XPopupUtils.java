// Stand-in for XPopup's XPopupUtils (library not served): window sizes the dialogs scale their width and height from.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Width of the area the app can draw in (without system decorations). */
    public static int getAppWidth(Context context) {
        Point size = new Point();
        display(context).getSize(size);
        return size.x;
    }

    /** Height of the area the app can draw in (without status and navigation bars). */
    public static int getAppHeight(Context context) {
        Point size = new Point();
        display(context).getSize(size);
        return size.y;
    }

    /** Full height of the screen, system bars included. */
    public static int getScreenHeight(Context context) {
        Point size = new Point();
        display(context).getRealSize(size);
        return size.y;
    }

    private static Display display(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
