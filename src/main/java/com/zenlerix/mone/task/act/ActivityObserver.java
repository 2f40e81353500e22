/*
 * Routes LiveData updates to one of two activities by a mode fixed at construction. Mode 0 binds a
 * Backmoney result into a CashoutDetailsActivity. Mode 1 replays a scale animation on that
 * activity's bottom cash-out text. Every other mode passes a UserInfoBean to MainActivity.
 */
package com.zenlerix.mone.task.act;

import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import com.zenlerix.mone.task.R;
import com.zenlerix.mone.task.base.BaseActivity;
import com.zenlerix.mone.task.bean.Backmoney;
import com.zenlerix.mone.task.bean.UserInfoBean;

public final class ActivityObserver<T> implements Observer<T> {
    public ActivityObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final BaseActivity activity;

    @Override
    public final void onChanged(T obj) {
        // The casts below assume the activity and the value type match the mode; a mismatch throws
        // ClassCastException when the value arrives.
        switch (this.mode) {
            case 0:
                CashoutDetailsActivity.bindBackmoney((CashoutDetailsActivity) this.activity, (Backmoney) obj);
                return;
            // Each posted Integer restarts the center_scale animation once, whatever number it
            // carries.
            case 1: {
                int i = ((Integer) obj).intValue();
                ((CashoutDetailsActivity) this.activity).binding.tvCashoutBottom
                        .startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.center_scale));
                return;
            }
            default:
                MainActivity.updateUserInfo((MainActivity) this.activity, (UserInfoBean) obj);
                return;
        }
    }
}
