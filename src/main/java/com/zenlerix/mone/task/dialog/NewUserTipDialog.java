/*
 * Bottom popup built on XPopup's BottomPopupView that inflates the layout returned by
 * getImplLayoutId, binds it in onCreate, logs newbie_ex_step2 and schedules a PostedTask on the
 * main looper. The constructor keeps the activity and the ActionDispatcher, stored as a Function1,
 * for other code to read through getCtx and getCall. A static field read and written through
 * getDialog and setDialog is shared by all instances, and this class never assigns it except in
 * setDialog.
 */
package com.zenlerix.mone.task.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenlerix.mone.task.act.ActionDispatcher;
import com.zenlerix.mone.task.databinding.NewUserFirstTaskTipsLayoutBinding;
import com.zenlerix.mone.task.tools.EventTracker;

import kotlin.jvm.functions.Function1;

import app.res.LayoutRes;

public final class NewUserTipDialog extends com.lxj.xpopup.core.BottomPopupView {
    @SuppressLint({"StaticFieldLeak"})
    private static NewUserTipDialog dialog;
    public static final NewUserTipCompanion Companion = new NewUserTipCompanion();
    private NewUserFirstTaskTipsLayoutBinding bind;
    private final Activity ctx;
    private final Function1 call;

    public NewUserTipDialog(FragmentActivity fragmentActivity, ActionDispatcher call) {
        super(fragmentActivity);
        this.ctx = fragmentActivity;
        this.call = call;
    }

    public static final NewUserTipDialog getDialog() {
        return NewUserTipDialog.dialog;
    }

    public static final void setDialog(NewUserTipDialog newUserTipDialog) {
        NewUserTipDialog.dialog = newUserTipDialog;
    }

    public final Function1 getCall() {
        return this.call;
    }

    public final Activity getCtx() {
        return this.ctx;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutRes.new_user_first_task_tips_layout;
    }

    @Override
    public final void onCreate() {
        // bind stays null until onCreate runs, so code reaching it earlier finds nothing bound.
        this.bind = NewUserFirstTaskTipsLayoutBinding.bind(getPopupImplView());
        EventTracker.trackEvent("newbie_ex_step2");
        // runs the next step on the main thread after five seconds
        new Handler(Looper.getMainLooper()).postDelayed(new app.dispatch2.PostedTask(this, 25), 5000L);
    }

    /**
     * Left empty, so dismissing the popup does not remove the task posted in onCreate.
     */
    @Override
    public final void onDismiss() {
    }
}
