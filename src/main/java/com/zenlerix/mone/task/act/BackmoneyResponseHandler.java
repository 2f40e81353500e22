/*
 * Handles the reply to CashoutViewModel.requestData. A 200 code posts the Backmoney payload to the
 * static backmoney LiveData; any other code shows the server message as a toast.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.api.BaseResponse;
import com.zenlerix.mone.task.bean.Backmoney;
import com.zenlerix.mone.task.tools.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class BackmoneyResponseHandler implements Function1 {
    public BackmoneyResponseHandler(CashoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final CashoutViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        BaseResponse bean = (BaseResponse) obj;
        if (bean.getCode() == 200) {
            // postValue can be called off the main thread; observers receive the value on the main
            // thread.
            CashoutViewModel.backmoney.postValue((Backmoney) bean.getData());
        } else {
            ToastUtils.showToast(bean.getMsg());
        }
        return null;
    }
}
