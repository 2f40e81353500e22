package com.zenlerix.mone.task.bind_phone;

import com.zenlerix.mone.task.tools.ToastUtil;

public final class BindPhoneResultCollector implements U5.i_2 {

    public static final BindPhoneResultCollector INSTANCE = new BindPhoneResultCollector();

    @Override // U5.i_2
    public final Object emit(Object bindPhoneResult, w5.d_2 continuation) {
        BindPhoneResult bindPhoneResult2 = (BindPhoneResult) bindPhoneResult;
        if (bindPhoneResult2 instanceof SuccessState2) {
            ToastUtil.show("successfully");
        } else if (bindPhoneResult2 instanceof ErrorState2) {
            ToastUtil.show(((ErrorState2) bindPhoneResult2).getMessage());
        }
        return s5.y_2.a;
    }
}
