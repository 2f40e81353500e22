/*
 * Handles the reply to the cash-out submission sent by CashoutViewModel.requestTixian. It logs the
 * cashout_submit_refer event before checking the result. On code 200 it refreshes user info
 * through ApiClient.fetchSettings and shows a hint dialog with the server message, whose callback
 * posts a rating event and finishes the activity. On any other code it toasts the message and
 * counts the failure.
 */
package com.zenlerix.mone.task.act;

import android.app.Activity;

import com.zenlerix.mone.task.api.ApiClient;
import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.dialog.NormalDialog;
import com.zenlerix.mone.task.tools.EventTracker;
import com.zenlerix.mone.task.tools.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class CashoutSubmitCallback implements Function1 {
    public CashoutSubmitCallback(CashoutViewModel viewModel, CashoutDetailsActivity activity) {
        super();
        this.viewModel = viewModel;
        this.activity = activity;
    }

    final CashoutViewModel viewModel;
    final Activity activity;

    @Override
    public final Object invoke(Object obj) {
        BaseResponse bean = (BaseResponse) obj;
        EventTracker.INSTANCE.getClass();
        EventTracker.trackEvent("cashout_submit_refer");
        if (bean.getCode() == 200) {
            ApiClient.INSTANCE.getClass();
            ApiClient.fetchSettings(new UserInfoUpdateCallback(this));
            com.zenlerix.mone.task.dialog.NormalDialog.Companion.getClass();
            Activity hintActivity = activity;
            String msg = bean.getMsg();
            RatingFinishCallback callback = new RatingFinishCallback(this);
            NormalDialog.Companion.showHintDialog(hintActivity, msg, callback);
        } else {
            ToastUtils.showToast(bean.getMsg());
            // The failure count lives on the view model and is posted to the static cashoutHint
            // LiveData; for example, after two failed submits it is 2 and 2 is posted.
            int i = viewModel.hintcount + 1;
            viewModel.hintcount = i;
            CashoutViewModel.cashoutHint.postValue(Integer.valueOf(i));
        }

        return null;
    }
}
