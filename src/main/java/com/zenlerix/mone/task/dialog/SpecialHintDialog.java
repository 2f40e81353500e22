/*
 * Shows a centered hint popup whose hint text view hands its click to a ClickDispatcher, and keeps
 * one instance in a static slot that other code sets and reads. The view binding is created only
 * in onCreate, so bind stays null until the popup content is built. dismissAndInvoke closes the
 * popup first and then runs the stored zero-argument callback.
 */
package com.zenlerix.mone.task.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer;
import com.zenlerix.mone.task.databinding.DialogSpecialHintBinding;

import app.callbacks.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import app.res.LayoutRes;

public final class SpecialHintDialog extends CenterPopupView {
    @Nullable
    private final Function0 call;
    @NonNull
    private final Context ctx;
    private DialogSpecialHintBinding bind;

    /**
     * One static reference for the whole process; it keeps an Activity-backed view reachable until
     * it is replaced or set to null.
     */
    @SuppressLint("StaticFieldLeak")
    @Nullable
    private static SpecialHintDialog dialog;

    @NonNull
    public static final SpecialHintCompanion Companion = new SpecialHintCompanion();

    public SpecialHintDialog(@NonNull FragmentActivity ctx, @Nullable StartupInitializer call) {
        super(ctx);
        this.ctx = ctx;
        this.call = call;
    }

    @Nullable
    public static final SpecialHintDialog getDialog() {
        return dialog;
    }

    public static final void setDialog(@Nullable SpecialHintDialog dialog) {
        SpecialHintDialog.dialog = dialog;
    }

    @Nullable
    public final Function0 getCall() {
        return this.call;
    }

    @NonNull
    public final Context getCtx() {
        return this.ctx;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutRes.dialog_special_hint;
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 90% of the app width, e.g. 972 for a 1080-pixel width.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(ctx) * 0.9f);
    }

    @Override
    public final void onCreate() {
        this.bind = DialogSpecialHintBinding.bind(getPopupImplView());
        bind.tvHint.setOnClickListener(new ClickDispatcher(this, 27));
    }

    public static void dismissAndInvoke(SpecialHintDialog dialog) {
        dialog.dismiss();
        dialog.call.invoke();
    }
}
