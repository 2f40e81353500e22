/*
 * A single shared collector for send-code results that toasts an error's message and does nothing
 * on success or null.
 */
package com.zenlerix.mone.task.bind_phone;

import com.zenlerix.mone.task.tools.ToastUtil;

public final class BindUiStateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public static final BindUiStateCollector INSTANCE = new BindUiStateCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object bindUiState, kotlin.coroutines.Continuation continuation) {
        BindUiState bindUiState2 = (BindUiState) bindUiState;
        if (!(bindUiState2 instanceof SuccessState)) {
            if (bindUiState2 instanceof ErrorState) {
                ToastUtil.show(((ErrorState) bindUiState2).getMessage());
            } else if (bindUiState2 != null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
