/*
 * Hosts a BasePopupView as the whole content of a Dialog window. It strips the window's padding,
 * background and translucent bar flags so the popup draws edge to edge under a transparent status
 * bar. The window is set up, and the view attached, only when popupView and its popupInfo are set
 * before the dialog is first shown. Otherwise the dialog stays empty.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

//Dialog类
public final class PopupDialog extends Dialog {
    /**
     * Must be assigned before the first show, because onCreate reads it only once to build the
     * window.
     */
    public BasePopupView popupView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null && this.popupView != null && this.popupView.popupInfo != null) {
            getWindow().getDecorView().setPadding(0,0,0,0);
            getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so popup content
            // above the keyboard stays visible.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // -1^mask is the bitwise complement of the mask, so this clears both translucent bar
            // flags and keeps every other flag. With the transparent status bar colour and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS below, this window paints the bars itself.
            attributes.flags &= (-1^(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
            getWindow().setAttributes(attributes);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The popup view becomes the entire content and fills the MATCH_PARENT window set
            // above.
            setContentView(this.popupView);
        }
    }

    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
