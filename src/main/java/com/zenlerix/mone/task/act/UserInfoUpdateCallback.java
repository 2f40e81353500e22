/*
 * Receives the UserInfoBean from the ApiClient.fetchSettings call made after a successful
 * cash-out. It posts the bean to TaskStateHolder's shared info LiveData so observers refresh the
 * user's data.
 */
package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.bean.UserInfoBean;

import kotlin.jvm.functions.Function1;

public final class UserInfoUpdateCallback implements Function1 {
    final CashoutSubmitCallback submitCallback;

    public UserInfoUpdateCallback(CashoutSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfoBean bean = (UserInfoBean) obj;
        TaskStateHolder.INSTANCE.getInfo().postValue(bean);
        return null;
    }
}
