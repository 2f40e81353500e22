// Stand-in for XPopup's BasePopupView (library not served): a full-window view shown in a PopupDialog that inflates getImplLayoutId() into its container and handles shadow, outside touches, back press and dismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    protected static final long ANIMATION_DURATION = 250L;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** Holds the inflated implementation layout; placed by the subclass (centre or bottom). */
    protected final FrameLayout container;
    private final int defaultGravity;
    private View popupImplView;
    private PopupDialog dialog;
    private boolean created;
    private boolean touchDownOutside;

    public BasePopupView(Context context) {
        super(context);
        container = createContainer();
        defaultGravity = ((LayoutParams) container.getLayoutParams()).gravity;
        addView(container);
    }

    /** The container with FrameLayout.LayoutParams that place it in the window. */
    protected abstract FrameLayout createContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the container in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the container in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, after the implementation layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Show;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(popupImplView);
            // a layout that asks to fill gets the whole room, up to getMaxWidth()/getMaxHeight()
            LayoutParams params = (LayoutParams) container.getLayoutParams();
            if (popupImplView.getLayoutParams().width == LayoutParams.MATCH_PARENT) params.width = LayoutParams.MATCH_PARENT;
            if (popupImplView.getLayoutParams().height == LayoutParams.MATCH_PARENT) params.height = LayoutParams.MATCH_PARENT;
            created = true;
            onCreate();
        }
        ((LayoutParams) container.getLayoutParams()).gravity =
                popupInfo.popupGravity != 0 ? popupInfo.popupGravity : defaultGravity;
        setBackgroundColor(isOn(popupInfo.hasShadowBg) ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = new PopupDialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.popupView = this;
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(d -> {
                if (!dialog.isShowing()) onDismissed();
            });
        }
        // back press goes through the dialog's own cancel
        dialog.setCancelable(isOn(popupInfo.isDismissOnBackPressed));
        if (popupInfo.isHasStatusBar) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        dialog.show();
        popupStatus = PopupStatus.Show;
        container.animate().cancel();
        if (popupInfo.isAnimationEnabled) {
            animateIn(container);
        } else {
            container.setAlpha(1f);
            container.setScaleX(1f);
            container.setScaleY(1f);
            container.setTranslationY(0f);
        }
        return this;
    }

    public void dismiss() {
        if (popupStatus != PopupStatus.Show) return;
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo != null && popupInfo.isAnimationEnabled) {
            animateOut(container, this::closeDialog);
        } else {
            closeDialog();
        }
    }

    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        onDismissed();
    }

    private void onDismissed() {
        if (popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
    }

    /** Centre popups fade and grow in. */
    protected void animateIn(View view) {
        view.setAlpha(0f);
        view.setScaleX(0.85f);
        view.setScaleY(0.85f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
    }

    protected void animateOut(View view, Runnable end) {
        view.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(ANIMATION_DURATION)
                .withEndAction(end).start();
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, limit(widthSpec, getMaxWidth()), widthUsed,
                limit(heightSpec, getMaxHeight()), heightUsed);
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(spec), max), mode);
    }

    /** Touches that reach this view missed the content; one that starts and ends outside it may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getX() < container.getLeft() || event.getX() > container.getRight()
                || event.getY() < container.getTop() + container.getTranslationY()
                || event.getY() > container.getBottom() + container.getTranslationY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP && touchDownOutside && outside) {
            if (popupInfo != null && isOn(popupInfo.isDismissOnTouchOutside)) dismiss();
        }
        return true;
    }

    /** PopupInfo's Boolean options are on unless set to false. */
    private static boolean isOn(Boolean option) {
        return option == null || option;
    }
}
