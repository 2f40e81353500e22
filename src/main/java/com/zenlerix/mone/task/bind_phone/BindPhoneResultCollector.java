/*
 * A single shared collector that turns each bind result into a toast: a fixed text on success, the
 * error's own message on error, and nothing for any other subclass.
 */
package com.zenlerix.mone.task.bind_phone;

import com.zenlerix.mone.task.tools.ToastUtil;

public final class BindPhoneResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public static final BindPhoneResultCollector INSTANCE = new BindPhoneResultCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object bindPhoneResult, kotlin.coroutines.Continuation continuation) {
        // A null value passes this cast and matches neither branch, so no toast is shown.
        BindPhoneResult bindPhoneResult2 = (BindPhoneResult) bindPhoneResult;
        if (bindPhoneResult2 instanceof SuccessState2) {
            ToastUtil.show("successfully");
        } else if (bindPhoneResult2 instanceof ErrorState2) {
            ToastUtil.show(((ErrorState2) bindPhoneResult2).getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
