package com.zenlerix.mone.task.bind_phone;

public final class CodeReadyState extends CodeUiState {
    public static final CodeReadyState INSTANCE = new CodeReadyState();
}
