// Stand-in for XPopup's BottomPopupView (library not served): a full-width popup at the bottom of the window that slides in and can be dragged down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.widget.SmartDragLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout createContainer() {
        SmartDragLayout layout = new SmartDragLayout(getContext());
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        layout.setOnDragDismiss(this::dismiss);
        return layout;
    }

    @Override
    public BasePopupView show() {
        ((SmartDragLayout) container).enableDrag(popupInfo == null || popupInfo.enableDrag == null || popupInfo.enableDrag);
        return super.show();
    }

    @Override
    protected void animateIn(View view) {
        view.setAlpha(1f);
        view.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    protected void animateOut(View view, Runnable end) {
        view.animate().translationY(getResources().getDisplayMetrics().heightPixels)
                .setDuration(ANIMATION_DURATION).withEndAction(end).start();
    }
}
