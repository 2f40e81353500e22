/*
 * Shows a centered popup with an optional tip message, a close image, an action button and a
 * cancel button, each wired to a BackClickListener with its own kind. The host registers a
 * RetentionListener through the setter, and the static notifyConfirm forwards to its onConfirm.
 * Building the popup content also records an analytics event.
 */
package com.zenlerix.mone.task.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.RetentionListener;
import com.zenlerix.mone.task.tools.EventTracker;

import app.res.LayoutRes;
import app.res.ViewIds;

/**
 * 挽留弹窗视图
 */
public final class RetentionDialog extends CenterPopupView {


    @Nullable
    private final Activity ctx;
    @Nullable
    private final String msg;

    @Nullable
    private RetentionListener mOnViewClickClickListener;

    public RetentionDialog(@NonNull MainActivity ctx, @Nullable String msg) {
        super(ctx);
        this.ctx = ctx;
        this.msg = msg;
    }


    @Nullable
    public final Activity getCtx() {
        return this.ctx;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    /**
     * Does nothing when no listener was registered, so calling it before the setter has no effect.
     */
    public static void notifyConfirm(RetentionDialog dialog) {
        RetentionListener listener = dialog.mOnViewClickClickListener;
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public final void setOnViewClickClickListener(@Nullable RetentionListener listener) {
        mOnViewClickClickListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutRes.dialg_retention;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 93% of the app width; for a 1080-pixel width that is 1004.4, truncated
        // to 1004.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 0.93f);
    }

    @Override
    public final void onCreate() {
        TextView tvDo = (TextView) this.findViewById(ViewIds.do_task);
        // A null or empty message leaves whatever text the layout gives the tip view.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = (TextView) this.findViewById(ViewIds.tip_content);
            tv.setText(msg);
        }

        ImageView imageview = (ImageView) this.findViewById(ViewIds.imgClose);
        imageview.setOnClickListener(new BackClickListener(this,0));

        // Recorded each time onCreate runs, before the remaining buttons get their listeners.
        EventTracker.trackEvent("offer_ex_back");

        tvDo.setOnClickListener(new BackClickListener(this,1));
        TextView tvCancel = (TextView) this.findViewById(ViewIds.tvCancel);
        tvCancel.setOnClickListener(new BackClickListener(this,2));
    }

}
