package com.zenlerix.mone.task.bind_phone;

/**
 * Whether the code boxes are complete; each subtype has one singleton.
 */
public abstract class CodeUiState {

    /** No full code typed yet (CodeIdleState). */
    public abstract static class Idle extends CodeUiState {
    }

    /** All six digits typed (CodeReadyState). */
    public abstract static class Ready extends CodeUiState {
    }
}
