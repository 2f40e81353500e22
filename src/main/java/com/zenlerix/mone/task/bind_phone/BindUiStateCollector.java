package com.zenlerix.mone.task.bind_phone;

import com.zenlerix.mone.task.tools.ToastUtil;

public final class BindUiStateCollector implements U5.i_2 {

    public static final BindUiStateCollector INSTANCE = new BindUiStateCollector();

    @Override // U5.i_2
    public final Object emit(Object bindUiState, w5.d_2 continuation) {
        BindUiState bindUiState2 = (BindUiState) bindUiState;
        if (!(bindUiState2 instanceof SuccessState)) {
            if (bindUiState2 instanceof ErrorState) {
                ToastUtil.show(((ErrorState) bindUiState2).getMessage());
            } else if (bindUiState2 != null) {
                throw new H1.c_2();
            }
        }
        return s5.y_2.a;
    }
}
