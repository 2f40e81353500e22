package com.zenlerix.mone.task.bind_phone;

public abstract class CodeUiState {
}
