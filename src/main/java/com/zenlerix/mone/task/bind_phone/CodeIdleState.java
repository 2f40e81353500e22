/*
 * The only concrete Idle code state, shared through INSTANCE.
 */
package com.zenlerix.mone.task.bind_phone;

public final class CodeIdleState extends CodeUiState.Idle {
    public static final CodeIdleState INSTANCE = new CodeIdleState();
}
